/*
 * Declares the binding for the layout_set_points_dialog layout, which gives its delete and edit
 * text views as final fields. The overloads without a component pass DataBindingUtil's default
 * component. Every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's resource id, and the object that returns is cast to this type.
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

public abstract class LayoutSetPointsDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  /**
   * Subclasses pass the two text views after the base fields. Once they are stored they cannot be
   * replaced.
   */
  protected LayoutSetPointsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDelete, TextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
  }

  @NonNull
  public static LayoutSetPointsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated view is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSetPointsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource id passed here must match the layout that the subclass maps, or the cast to
    // this type will fail.
    return ViewDataBinding.<LayoutSetPointsDialogBinding>inflateInternal(inflater, R.layout.layout_set_points_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSetPointsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSetPointsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag give a detached view, so its layout parameters come only
    // from the layout file.
    return ViewDataBinding.<LayoutSetPointsDialogBinding>inflateInternal(inflater, R.layout.layout_set_points_dialog, null, false, component);
  }

  public static LayoutSetPointsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSetPointsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a layout_set_points_dialog layout.
    return (LayoutSetPointsDialogBinding)bind(component, view, R.layout.layout_set_points_dialog);
  }
}
