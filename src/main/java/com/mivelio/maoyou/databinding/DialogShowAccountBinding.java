/*
 * Declares the view fields of the dialog_show_account layout, which are editPhone, editUdid and
 * tvConfirm. It also offers static inflate and bind entry points for the layout. The inflate
 * overloads create the tree through inflateInternal, and the bind overloads wrap an existing tree.
 * Overloads without a component argument forward to their deprecated twins with
 * DataBindingUtil.getDefaultComponent(). The fields are final, so the views are fixed once the
 * constructor returns.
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

public abstract class DialogShowAccountBinding extends ViewDataBinding {
  @NonNull
  public final EditTextField editPhone;

  @NonNull
  public final EditTextField editUdid;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The two EditTextField views come first, then the TextView; implementations must pass them in
   * this order.
   */
  protected DialogShowAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, EditTextField editPhone, EditTextField editUdid, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editPhone = editPhone;
    this.editUdid = editUdid;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogShowAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and keeps no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root to a
    // container.
    return ViewDataBinding.<DialogShowAccountBinding>inflateInternal(inflater, R.layout.dialog_show_account, null, false, component);
  }

  @NonNull
  public static DialogShowAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the caller's parent and attach flag through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated root becomes a child of root.
    return ViewDataBinding.<DialogShowAccountBinding>inflateInternal(inflater, R.layout.dialog_show_account, root, attachToRoot, component);
  }

  public static DialogShowAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShowAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_show_account.
    return (DialogShowAccountBinding)bind(component, view, R.layout.dialog_show_account);
  }
}
