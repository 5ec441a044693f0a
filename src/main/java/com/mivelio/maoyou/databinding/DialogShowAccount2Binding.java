/*
 * Declares the four view fields of the dialog_show_account2 layout: two EditTextField inputs and
 * two TextViews. It also provides the static ways to obtain a binding for that layout. The inflate
 * overloads build a new view tree through inflateInternal, and the bind overloads attach to an
 * existing one. Every overload without a component argument forwards with
 * DataBindingUtil.getDefaultComponent(). The fields are final and set once, in the order the
 * constructor lists them.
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
import com.ralrivo.zl.component.edittext.EditTextField;

public abstract class DialogShowAccount2Binding extends ViewDataBinding {
  @NonNull
  public final EditTextField editCode;

  @NonNull
  public final EditTextField editPhone2;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final TextView tvConfirm2;

  /**
   * Views are passed in the order editCode, editPhone2, getCode, tvConfirm2, and a subclass must
   * match this order.
   */
  protected DialogShowAccount2Binding(Object _bindingComponent, View _root, int _localFieldCount, EditTextField editCode, EditTextField editPhone2, TextView getCode, TextView tvConfirm2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editCode = editCode;
    this.editPhone2 = editPhone2;
    this.getCode = getCode;
    this.tvConfirm2 = tvConfirm2;
  }

  @NonNull
  public static DialogShowAccount2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowAccount2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller decides where the returned
    // root goes.
    return ViewDataBinding.<DialogShowAccount2Binding>inflateInternal(inflater, R.layout.dialog_show_account2, null, false, component);
  }

  @NonNull
  public static DialogShowAccount2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowAccount2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true also adds the inflated root to root; false only uses root for layout
    // parameters.
    return ViewDataBinding.<DialogShowAccount2Binding>inflateInternal(inflater, R.layout.dialog_show_account2, root, attachToRoot, component);
  }

  public static DialogShowAccount2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShowAccount2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of dialog_show_account2 for the cast to hold.
    return (DialogShowAccount2Binding)bind(component, view, R.layout.dialog_show_account2);
  }
}
