/*
 * Wraps the layout_choose_xiyoudu layout, whose only named view is the RecyclerView xiyouduList.
 * An instance comes from inflating the layout through an inflate overload or from binding a view
 * already inflated from it. Each short overload supplies the default binding component and
 * forwards to the overload that calls ViewDataBinding with the layout id.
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

public abstract class LayoutChooseXiyouduBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView xiyouduList;

  /**
   * The RecyclerView is stored as given. Any adapter or layout manager has to be set on
   * xiyouduList by the code that uses the binding.
   */
  protected LayoutChooseXiyouduBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView xiyouduList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.xiyouduList = xiyouduList;
  }

  @NonNull
  public static LayoutChooseXiyouduBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root must be non-null on this overload. Pass attachToRoot false when a container such as a
    // dialog or adapter adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChooseXiyouduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChooseXiyouduBinding>inflateInternal(inflater, R.layout.layout_choose_xiyoudu, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChooseXiyouduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChooseXiyouduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated without a parent, so root-dependent layout parameters in the layout
    // file are not applied until it is added somewhere.
    return ViewDataBinding.<LayoutChooseXiyouduBinding>inflateInternal(inflater, R.layout.layout_choose_xiyoudu, null, false, component);
  }

  @NonNull
  public static LayoutChooseXiyouduBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChooseXiyouduBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for layout_choose_xiyoudu. view should be that layout's top view.
    return (LayoutChooseXiyouduBinding)bind(component, view, R.layout.layout_choose_xiyoudu);
  }
}
