/*
 * Gives typed access to the two TextViews of the layout_account_close_dialog layout, btnCancel and
 * btnClose, through the androidx data-binding base class. The inflate overloads go to
 * ViewDataBinding.inflateInternal and the bind overloads go to ViewDataBinding.bind, always with
 * R.layout.layout_account_close_dialog. Callers that supply no component get
 * DataBindingUtil.getDefaultComponent(). Because the class is abstract, only these factories
 * produce instances.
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

public abstract class LayoutAccountCloseDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnClose;

  /**
   * Only the component, root and field count are handed to ViewDataBinding. The two button views
   * are kept as final fields and stay fixed for the life of the binding.
   */
  protected LayoutAccountCloseDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
  }

  @NonNull
  public static LayoutAccountCloseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAccountCloseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAccountCloseDialogBinding>inflateInternal(inflater, R.layout.layout_account_close_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAccountCloseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAccountCloseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAccountCloseDialogBinding>inflateInternal(inflater, R.layout.layout_account_close_dialog, null, false, component);
  }

  public static LayoutAccountCloseDialogBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of creating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAccountCloseDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutAccountCloseDialogBinding)bind(component, view, R.layout.layout_account_close_dialog);
  }
}
