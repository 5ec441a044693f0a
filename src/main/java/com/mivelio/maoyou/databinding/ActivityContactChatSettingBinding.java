/*
 * Gives typed access to the views of activity_contact_chat_setting: two ImageViews, a
 * SwitchButton, a LinearLayout and seven TextViews. All static factories end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_contact_chat_setting. The subclass created there fills the final fields
 * through the protected constructor. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent().
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.mivelio.maoyou.R;

public abstract class ActivityContactChatSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView botIcon;

  @NonNull
  public final SwitchButton btnSwitch;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewMsg;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUid;

  /**
   * view1 is typed as a TextView, not a plain View, so code using it gets TextView methods
   * directly.
   */
  @NonNull
  public final TextView view1;

  /**
   * Eleven views come in field order after the three ViewDataBinding arguments. Swapping two
   * same-typed TextView parameters would still compile but would wire the fields to the wrong
   * views.
   */
  protected ActivityContactChatSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView botIcon, SwitchButton btnSwitch, ImageView ivAvatar,
      LinearLayout nameLayout, TextView tvClear, TextView tvName, TextView tvNewMsg,
      TextView tvSource, TextView tvTime, TextView tvUid, TextView view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.botIcon = botIcon;
    this.btnSwitch = btnSwitch;
    this.ivAvatar = ivAvatar;
    this.nameLayout = nameLayout;
    this.tvClear = tvClear;
    this.tvName = tvName;
    this.tvNewMsg = tvNewMsg;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.tvUid = tvUid;
    this.view1 = view1;
  }

  @NonNull
  public static ActivityContactChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and with attachToRoot true the inflated view is also added
    // to it.
    return ViewDataBinding.<ActivityContactChatSettingBinding>inflateInternal(inflater, R.layout.activity_contact_chat_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view has no parent layout parameters yet.
    return ViewDataBinding.<ActivityContactChatSettingBinding>inflateInternal(inflater, R.layout.activity_contact_chat_setting, null, false, component);
  }

  public static ActivityContactChatSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactChatSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from activity_contact_chat_setting.
    return (ActivityContactChatSettingBinding)bind(component, view, R.layout.activity_contact_chat_setting);
  }
}
