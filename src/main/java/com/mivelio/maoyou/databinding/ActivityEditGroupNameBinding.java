/*
 * Holds final references to a top bar, a TextView and an EditTextField from the
 * activity_edit_group_name layout. Instances come only from the static factories, since the class
 * is abstract with a protected constructor. Each overload lacking a component argument supplies
 * DataBindingUtil's default component and calls its counterpart. Every path thus ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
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

public abstract class ActivityEditGroupNameBinding extends ViewDataBinding {
  @NonNull
  public final CTopBar cTopBar;

  @NonNull
  public final TextView editTextSize;

  @NonNull
  public final EditTextField edtAccount;

  protected ActivityEditGroupNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CTopBar cTopBar, TextView editTextSize, EditTextField edtAccount) {
    // The superclass is set up with the root, component and local field count before the three
    // final fields are assigned, and they are never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cTopBar = cTopBar;
    this.editTextSize = editTextSize;
    this.edtAccount = edtAccount;
  }

  @NonNull
  public static ActivityEditGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null. Root and the attach flag are forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new layout is added to root now or only takes root's layout
    // parameters.
    return ViewDataBinding.<ActivityEditGroupNameBinding>inflateInternal(inflater, R.layout.activity_edit_group_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root that the caller must place in a
    // container.
    return ViewDataBinding.<ActivityEditGroupNameBinding>inflateInternal(inflater, R.layout.activity_edit_group_name, null, false, component);
  }

  public static ActivityEditGroupNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditGroupNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is typed to the base class, and the result is narrowed here.
    return (ActivityEditGroupNameBinding)bind(component, view, R.layout.activity_edit_group_name);
  }
}
