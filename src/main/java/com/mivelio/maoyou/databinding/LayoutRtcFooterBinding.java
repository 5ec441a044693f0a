/*
 * Data binding for layout_rtc_footer that exposes no child views, so its use lies in the root view
 * and the ViewDataBinding behaviour it inherits. Inflate overloads create the layout, and bind
 * overloads wrap an existing root. All of them pass the layout id and a component to
 * ViewDataBinding, using the default component when none is given.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;

public abstract class LayoutRtcFooterBinding extends ViewDataBinding {
  /**
   * With no view fields to store, the constructor only passes the component, root and local field
   * count up to ViewDataBinding.
   */
  protected LayoutRtcFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutRtcFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters. The view is added to root only when attachToRoot is true
    // and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutRtcFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRtcFooterBinding>inflateInternal(inflater, R.layout.layout_rtc_footer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRtcFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutRtcFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller gets a detached root whose XML layout
    // parameters were not applied.
    return ViewDataBinding.<LayoutRtcFooterBinding>inflateInternal(inflater, R.layout.layout_rtc_footer, null, false, component);
  }

  public static LayoutRtcFooterBinding bind(@NonNull View view) {
    // Binds an already inflated footer view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutRtcFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result to this type. The view passed in should be the root of
    // layout_rtc_footer.
    return (LayoutRtcFooterBinding)bind(component, view, R.layout.layout_rtc_footer);
  }
}
