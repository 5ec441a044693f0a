/*
 * Holds typed references to the top bar, a counter text view and an input field from the
 * user_activity_nickname layout, so screen code can reach them without looking each one up.
 * Instances come only from the static factories. The inflate overloads build a new view tree from
 * that layout, and bind wraps a view already inflated from it. Each overload without a component
 * argument passes the default binding component on, so every path ends in the library's
 * inflateInternal or bind.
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

public abstract class UserActivityNicknameBinding extends ViewDataBinding {
  public final CTopBar cTopBar;

  public final TextView editTextSize;

  public final EditTextField edtAccount;

  protected UserActivityNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTopBar cTopBar, TextView editTextSize, EditTextField edtAccount) {
    // The superclass must be set up before the fields are assigned, since it records the component
    // and root view that the library later uses to update this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cTopBar = cTopBar;
    this.editTextSize = editTextSize;
    this.edtAccount = edtAccount;
  }

  @NonNull
  public static UserActivityNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new tree is added to root. If it is false, root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.<UserActivityNicknameBinding>inflateInternal(inflater, R.layout.user_activity_nickname, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityNicknameBinding>inflateInternal(inflater, R.layout.user_activity_nickname, null, false, component);
  }

  public static UserActivityNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from user_activity_nickname, because the library
    // creates the binding from that layout id.
    return (UserActivityNicknameBinding)bind(component, view, R.layout.user_activity_nickname);
  }
}
