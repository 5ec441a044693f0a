/*
 * Binds the layout_edit_channell_icon_dialog layout through the androidx data binding runtime and
 * exposes its three text views as final fields. The four inflate overloads and two bind overloads
 * all reach ViewDataBinding with this one layout id; those without a component argument fill it in
 * with DataBindingUtil.getDefaultComponent(). Callers either inflate a fresh view tree or bind one
 * already inflated from this layout.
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

public abstract class LayoutEditChannellIconDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEditAvatar;

  @NonNull
  public final TextView tvResetAvatar;

  /**
   * The field names match those of LayoutEditAvatarDialogBinding, but these references point into
   * layout_edit_channell_icon_dialog.
   */
  protected LayoutEditChannellIconDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel, TextView tvEditAvatar, TextView tvResetAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvEditAvatar = tvEditAvatar;
    this.tvResetAvatar = tvResetAvatar;
  }

  @NonNull
  public static LayoutEditChannellIconDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root during inflation; the binding's
    // own root is still the inflated layout, not root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEditChannellIconDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEditChannellIconDialogBinding>inflateInternal(inflater, R.layout.layout_edit_channell_icon_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEditChannellIconDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEditChannellIconDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEditChannellIconDialogBinding>inflateInternal(inflater, R.layout.layout_edit_channell_icon_dialog, null, false, component);
  }

  public static LayoutEditChannellIconDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEditChannellIconDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component argument is handed to the runtime together with the view and the layout id.
    return (LayoutEditChannellIconDialogBinding)bind(component, view, R.layout.layout_edit_channell_icon_dialog);
  }
}
