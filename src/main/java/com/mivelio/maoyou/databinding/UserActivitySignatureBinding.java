/*
 * Holds the top bar, counter text view and input field of the user_activity_signature layout as
 * typed fields. It has the same three fields as the nickname binding but is tied to a different
 * layout id. Callers obtain it only through the inflate factories, which build the tree, or
 * through bind, which wraps an existing view. The overloads without a component forward the
 * default component so that inflateInternal or bind does the work.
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
import com.mivelio.maoyou.base.widgets.CTopBar;
import com.ralrivo.zl.component.edittext.EditTextField;

public abstract class UserActivitySignatureBinding extends ViewDataBinding {
  public final CTopBar cTopBar;

  public final TextView editTextSize;

  public final EditTextField edtAccount;

  protected UserActivitySignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTopBar cTopBar, TextView editTextSize, EditTextField edtAccount) {
    // The parent constructor needs the component, root and local field count before the view
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.cTopBar = cTopBar;
    this.editTextSize = editTextSize;
    this.edtAccount = edtAccount;
  }

  @NonNull
  public static UserActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The LayoutInflater rules apply: with true the tree joins root, and with false root only
    // lends its layout parameters.
    return ViewDataBinding.<UserActivitySignatureBinding>inflateInternal(inflater, R.layout.user_activity_signature, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the caller must add getRoot() to a view group before it can be
    // shown.
    return ViewDataBinding.<UserActivitySignatureBinding>inflateInternal(inflater, R.layout.user_activity_signature, null, false, component);
  }

  public static UserActivitySignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivitySignatureBinding bind(@NonNull View view, @Nullable Object component) {
    // This cast expects a view inflated from user_activity_signature; a view from another layout
    // will not give this binding type.
    return (UserActivitySignatureBinding)bind(component, view, R.layout.user_activity_signature);
  }
}
