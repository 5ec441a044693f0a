/*
 * Wraps the layout_badge layout in a data-binding class whose only view field is the TextView
 * tvBadgeNum. The static factories pass R.layout.layout_badge and a binding component to
 * ViewDataBinding, falling back to DataBindingUtil.getDefaultComponent() when none is given. The
 * class is abstract, so it cannot be constructed directly.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;

public abstract class LayoutBadgeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBadgeNum;

  protected LayoutBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBadgeNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBadgeNum = tvBadgeNum;
  }

  @NonNull
  public static LayoutBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding for R.layout.layout_badge.
    return ViewDataBinding.<LayoutBadgeBinding>inflateInternal(inflater, R.layout.layout_badge, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBadgeBinding>inflateInternal(inflater, R.layout.layout_badge, null, false, component);
  }

  public static LayoutBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) attaches a binding to a view that has already been inflated
    // instead of inflating a new one.
    return (LayoutBadgeBinding)bind(component, view, R.layout.layout_badge);
  }
}
