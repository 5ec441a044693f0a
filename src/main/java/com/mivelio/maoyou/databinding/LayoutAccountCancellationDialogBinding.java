/*
 * Binds the layout_account_cancellation_dialog layout to a data-binding class that exposes two
 * TextViews, btnSure and text. Each static factory resolves a binding component, either the
 * caller's or DataBindingUtil.getDefaultComponent(). It then passes that component with
 * R.layout.layout_account_cancellation_dialog to ViewDataBinding, which does the inflating or
 * binding. The class is abstract and its fields are final, so instances come only from these
 * factories and their views never change after construction.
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

public abstract class LayoutAccountCancellationDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSure;

  @NonNull
  public final TextView text;

  protected LayoutAccountCancellationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSure, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.text = text;
  }

  @NonNull
  public static LayoutAccountCancellationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged. A non-null root with attachToRoot false still
    // lets that container supply the layout params without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAccountCancellationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAccountCancellationDialogBinding>inflateInternal(inflater, R.layout.layout_account_cancellation_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAccountCancellationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAccountCancellationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAccountCancellationDialogBinding>inflateInternal(inflater, R.layout.layout_account_cancellation_dialog, null, false, component);
  }

  public static LayoutAccountCancellationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAccountCancellationDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is typed to return a plain ViewDataBinding for the given layout id, so
    // the result is cast to this layout's binding type.
    return (LayoutAccountCancellationDialogBinding)bind(component, view, R.layout.layout_account_cancellation_dialog);
  }
}
