/*
 * Typed view holder for activity_group_nickname, with the same three field types as
 * ActivityGroupDescBinding: a top bar, a TextView and an EditTextField. The inflate and bind
 * factories route through ViewDataBinding with this layout id. The resulting subclass fills the
 * fields once through the protected constructor.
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

public abstract class ActivityGroupNicknameBinding extends ViewDataBinding {
  @NonNull
  public final CTopBar cTopBar;

  @NonNull
  public final TextView editTextSize;

  @NonNull
  public final EditTextField edtAccount;

  /**
   * The views arrive in the order top bar, TextView, EditTextField and are stored unchanged.
   * _localFieldCount is passed up for the base class's observer bookkeeping.
   */
  protected ActivityGroupNicknameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CTopBar cTopBar, TextView editTextSize, EditTextField edtAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cTopBar = cTopBar;
    this.editTextSize = editTextSize;
    this.edtAccount = edtAccount;
  }

  /**
   * Supplies the default component, which may be null, and defers to the four-argument overload.
   */
  @NonNull
  public static ActivityGroupNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root yields a detached view whatever attachToRoot says.
   */
  @NonNull
  @Deprecated
  public static ActivityGroupNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupNicknameBinding>inflateInternal(inflater, R.layout.activity_group_nickname, root, attachToRoot, component);
  }

  /**
   * Convenience form with no parent and no attachment.
   */
  @NonNull
  public static ActivityGroupNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupNicknameBinding>inflateInternal(inflater, R.layout.activity_group_nickname, null, false, component);
  }

  public static ActivityGroupNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only a view inflated from activity_group_nickname can be cast to this type.
   */
  @Deprecated
  public static ActivityGroupNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupNicknameBinding)bind(component, view, R.layout.activity_group_nickname);
  }
}
