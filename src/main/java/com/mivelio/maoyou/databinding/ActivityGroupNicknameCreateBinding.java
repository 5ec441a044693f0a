/*
 * Typed view holder for activity_group_nickname_create, with the same three field types as
 * ActivityGroupNicknameBinding but tied to a different layout id. Each factory hands that id to
 * ViewDataBinding, which creates the concrete binding and passes the located views to the
 * protected constructor. Because the field sets match, code written against one of these holders
 * cannot be reused with the other without changing the type.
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

public abstract class ActivityGroupNicknameCreateBinding extends ViewDataBinding {
  @NonNull
  public final CTopBar cTopBar;

  @NonNull
  public final TextView editTextSize;

  @NonNull
  public final EditTextField edtAccount;

  /**
   * Stores the top bar, the TextView and the EditTextField once. The field order mirrors the
   * parameter order, which the subclass must follow.
   */
  protected ActivityGroupNicknameCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CTopBar cTopBar, TextView editTextSize, EditTextField edtAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cTopBar = cTopBar;
    this.editTextSize = editTextSize;
    this.edtAccount = edtAccount;
  }

  /**
   * Adds DataBindingUtil's default component, possibly null, and forwards to the overload below.
   */
  @NonNull
  public static ActivityGroupNicknameCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root contributes only layout parameters and the view is returned
   * unattached.
   */
  @NonNull
  @Deprecated
  public static ActivityGroupNicknameCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupNicknameCreateBinding>inflateInternal(inflater, R.layout.activity_group_nickname_create, root, attachToRoot, component);
  }

  /**
   * Inflates the layout without a parent, so the caller is responsible for placing the root view.
   */
  @NonNull
  public static ActivityGroupNicknameCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupNicknameCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupNicknameCreateBinding>inflateInternal(inflater, R.layout.activity_group_nickname_create, null, false, component);
  }

  public static ActivityGroupNicknameCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast below needs a view that was inflated from activity_group_nickname_create.
   */
  @Deprecated
  public static ActivityGroupNicknameCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGroupNicknameCreateBinding)bind(component, view, R.layout.activity_group_nickname_create);
  }
}
