/*
 * Declares the data-binding class for layout_join_group_dialog, with an avatar image, several text
 * views and an EditTextField held as final fields. The class is abstract, and instances come from
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which choose the binding by layout id.
 * Each non-deprecated inflate and bind overload forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;
import com.ralrivo.zl.component.edittext.EditTextField;

public abstract class LayoutJoinGroupDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView communityName;

  @NonNull
  public final EditTextField edtAccount;

  @NonNull
  public final TextView nameInfo;

  @NonNull
  public final TextView tvQa;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed local fields
   * from it.
   */
  protected LayoutJoinGroupDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView btnOk, TextView communityName, EditTextField edtAccount,
      TextView nameInfo, TextView tvQa) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.btnOk = btnOk;
    this.communityName = communityName;
    this.edtAccount = edtAccount;
    this.nameInfo = nameInfo;
    this.tvQa = tvQa;
  }

  @NonNull
  public static LayoutJoinGroupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutJoinGroupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, this leaves attaching to the inflater itself when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutJoinGroupDialogBinding>inflateInternal(inflater, R.layout.layout_join_group_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutJoinGroupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutJoinGroupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root is left detached.
    return ViewDataBinding.<LayoutJoinGroupDialogBinding>inflateInternal(inflater, R.layout.layout_join_group_dialog, null, false, component);
  }

  @NonNull
  public static LayoutJoinGroupDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutJoinGroupDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_join_group_dialog, so that data binding
    // returns this type for it.
    return (LayoutJoinGroupDialogBinding)bind(component, view, R.layout.layout_join_group_dialog);
  }
}
