/*
 * Binds the sticky-remove layout and gives its cancel, locating and remove-sticky text views as
 * final fields. The four inflate overloads create the view tree, and the two bind overloads wrap
 * an existing one. Each of them reaches ViewDataBinding with the layout_sticky_remove resource id.
 * Calls without a component get DataBindingUtil's default component.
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

public abstract class LayoutStickyRemoveBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLocating;

  @NonNull
  public final TextView tvRemoveSticky;

  /**
   * The three text views are stored once here and never change for the life of the binding.
   */
  protected LayoutStickyRemoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvLocating, TextView tvRemoveSticky) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvLocating = tvLocating;
    this.tvRemoveSticky = tvRemoveSticky;
  }

  @NonNull
  public static LayoutStickyRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStickyRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component overloads are deprecated, so callers should use the forms without a component.
    return ViewDataBinding.<LayoutStickyRemoveBinding>inflateInternal(inflater, R.layout.layout_sticky_remove, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStickyRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStickyRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the caller has to add getRoot to a container.
    return ViewDataBinding.<LayoutStickyRemoveBinding>inflateInternal(inflater, R.layout.layout_sticky_remove, null, false, component);
  }

  public static LayoutStickyRemoveBinding bind(@NonNull View view) {
    // Default-component form of bind for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStickyRemoveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a layout_sticky_remove layout for this cast to
    // succeed.
    return (LayoutStickyRemoveBinding)bind(component, view, R.layout.layout_sticky_remove);
  }
}
