/*
 * Provides fields for the user_activity_receiving_info layout: three editable text fields, a
 * LinearLayout wrapping each of them, and a TextView named btnSave. Code on the screen reads the
 * three inputs through these fields and handles the save view. Instances come only from the static
 * factories, because the class is abstract and its constructor is protected. The inflate forms
 * create the tree and the bind forms wrap an existing one, and the overloads without a component
 * pass the default component to those that take one.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;

public abstract class UserActivityReceivingInfoBinding extends ViewDataBinding {
  public final TextView btnSave;

  public final EditText edAddress;

  public final EditText edName;

  public final EditText edPhone;

  public final LinearLayout layoutAddress;

  public final LinearLayout layoutName;

  public final LinearLayout layoutPhoned;

  protected UserActivityReceivingInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSave, EditText edAddress, EditText edName, EditText edPhone,
      LinearLayout layoutAddress, LinearLayout layoutName, LinearLayout layoutPhoned) {
    // The superclass stores the component and root first, and then each view reference is fixed
    // for the life of this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.edAddress = edAddress;
    this.edName = edName;
    this.edPhone = edPhone;
    this.layoutAddress = layoutAddress;
    this.layoutName = layoutName;
    this.layoutPhoned = layoutPhoned;
  }

  @NonNull
  public static UserActivityReceivingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the usual entry point. It fills in DataBindingUtil's default component, which may be
    // null, and calls the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityReceivingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only provides layout parameters. If it is true, the tree is
    // added to root, so root must not be null.
    return ViewDataBinding.<UserActivityReceivingInfoBinding>inflateInternal(inflater, R.layout.user_activity_receiving_info, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityReceivingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityReceivingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form inflates with no parent and no attaching, so the caller places getRoot() in a
    // container.
    return ViewDataBinding.<UserActivityReceivingInfoBinding>inflateInternal(inflater, R.layout.user_activity_receiving_info, null, false, component);
  }

  public static UserActivityReceivingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityReceivingInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from user_activity_receiving_info.
    return (UserActivityReceivingInfoBinding)bind(component, view, R.layout.user_activity_receiving_info);
  }
}
