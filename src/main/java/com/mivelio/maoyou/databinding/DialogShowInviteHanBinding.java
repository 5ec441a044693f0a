/*
 * Declares a binding type for the dialog_show_invite_han layout that has no view fields, only the
 * root. Static inflate overloads create the layout through inflateInternal, and bind overloads
 * wrap an existing view. Each overload without a component argument forwards with
 * DataBindingUtil.getDefaultComponent().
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

public abstract class DialogShowInviteHanBinding extends ViewDataBinding {
  /**
   * Takes only the component, the root and the count of observed fields, because no child views
   * are kept.
   */
  protected DialogShowInviteHanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogShowInviteHanBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowInviteHanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching it.
    return ViewDataBinding.<DialogShowInviteHanBinding>inflateInternal(inflater, R.layout.dialog_show_invite_han, null, false, component);
  }

  @NonNull
  public static DialogShowInviteHanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowInviteHanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new root is added to root.
    return ViewDataBinding.<DialogShowInviteHanBinding>inflateInternal(inflater, R.layout.dialog_show_invite_han, root, attachToRoot, component);
  }

  public static DialogShowInviteHanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShowInviteHanBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of dialog_show_invite_han; the cast relies on that.
    return (DialogShowInviteHanBinding)bind(component, view, R.layout.dialog_show_invite_han);
  }
}
