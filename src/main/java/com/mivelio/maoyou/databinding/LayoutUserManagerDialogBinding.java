/*
 * Offers static factories that inflate or bind the layout_user_manager_dialog layout and return it
 * typed as this binding. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. Only those deprecated
 * overloads name R.layout.layout_user_manager_dialog and call into ViewDataBinding.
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

public abstract class LayoutUserManagerDialogBinding extends ViewDataBinding {
  /**
   * Only passes its arguments up to ViewDataBinding; the int is how many observable local fields
   * the subclass tracks.
   */
  protected LayoutUserManagerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutUserManagerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserManagerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the dialog view is created detached
    // from any ViewGroup.
    return ViewDataBinding.<LayoutUserManagerDialogBinding>inflateInternal(inflater, R.layout.layout_user_manager_dialog, null, false, component);
  }

  @NonNull
  public static LayoutUserManagerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserManagerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Same layout as above; root and attachToRoot are handed on unchanged.
    return ViewDataBinding.<LayoutUserManagerDialogBinding>inflateInternal(inflater, R.layout.layout_user_manager_dialog, root, attachToRoot, component);
  }

  public static LayoutUserManagerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserManagerDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is of another class.
    return (LayoutUserManagerDialogBinding)bind(component, view, R.layout.layout_user_manager_dialog);
  }
}
