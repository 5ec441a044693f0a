/*
 * Exposes the RecyclerView mRv of layout_rtc_apply_member through a data binding object. Callers
 * get an instance from an inflate overload, which creates the view tree, or from a bind overload,
 * which wraps a tree that already exists. All of them end in ViewDataBinding with the layout id
 * and a binding component, which defaults to DataBindingUtil.getDefaultComponent().
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivelio.maoyou.R;

public abstract class LayoutRtcApplyMemberBinding extends ViewDataBinding {
  /**
   * Final and assigned once, so the binding refers to the same RecyclerView for its whole life.
   */
  @NonNull
  public final RecyclerView mRv;

  protected LayoutRtcApplyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRv) {
    // Forwards the component, root and local field count to ViewDataBinding before storing the
    // RecyclerView the library has already found.
    super(_bindingComponent, _root, _localFieldCount);
    this.mRv = mRv;
  }

  @NonNull
  public static LayoutRtcApplyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutRtcApplyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is given and attachToRoot is false, the view gets root's layout parameters but is
    // left for the caller to add.
    return ViewDataBinding.<LayoutRtcApplyMemberBinding>inflateInternal(inflater, R.layout.layout_rtc_apply_member, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRtcApplyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutRtcApplyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root is detached and the XML
    // layout parameters of its root element are not applied.
    return ViewDataBinding.<LayoutRtcApplyMemberBinding>inflateInternal(inflater, R.layout.layout_rtc_apply_member, null, false, component);
  }

  public static LayoutRtcApplyMemberBinding bind(@NonNull View view) {
    // Wraps an existing layout_rtc_apply_member root using the default component instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutRtcApplyMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRtcApplyMemberBinding)bind(component, view, R.layout.layout_rtc_apply_member);
  }
}
