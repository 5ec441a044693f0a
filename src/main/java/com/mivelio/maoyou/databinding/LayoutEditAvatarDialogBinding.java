/*
 * Wraps the layout_edit_avatar_dialog layout in a data binding that exposes its three text views
 * as final fields set once in the constructor. Static inflate methods create the view tree and the
 * binding together through ViewDataBinding.inflateInternal, while bind attaches a binding to a
 * view tree that already exists. The shorter overloads delegate to the longer ones with
 * DataBindingUtil.getDefaultComponent() as the component.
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

public abstract class LayoutEditAvatarDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEditAvatar;

  @NonNull
  public final TextView tvResetAvatar;

  /**
   * The three text views arrive already found by the data binding runtime and are assigned exactly
   * once.
   */
  protected LayoutEditAvatarDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel, TextView tvEditAvatar, TextView tvResetAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvEditAvatar = tvEditAvatar;
    this.tvResetAvatar = tvResetAvatar;
  }

  @NonNull
  public static LayoutEditAvatarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEditAvatarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEditAvatarDialogBinding>inflateInternal(inflater, R.layout.layout_edit_avatar_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEditAvatarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEditAvatarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachment off, the layout's own layout_ attributes have no container
    // to resolve against until the caller adds the view somewhere.
    return ViewDataBinding.<LayoutEditAvatarDialogBinding>inflateInternal(inflater, R.layout.layout_edit_avatar_dialog, null, false, component);
  }

  public static LayoutEditAvatarDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEditAvatarDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build for the given view.
    return (LayoutEditAvatarDialogBinding)bind(component, view, R.layout.layout_edit_avatar_dialog);
  }
}
