/*
 * Gives typed handles to the activity_setting_system layout: three LinearLayout rows (clPath,
 * layoutNotifySetting and layoutPermissionSetting) plus the tvClearCache TextView. Every inflate
 * and bind overload ends in ViewDataBinding with R.layout.activity_setting_system, and those
 * without a component argument first look up DataBindingUtil.getDefaultComponent(). The data
 * binding runtime picks the concrete subclass, which supplies the views to the protected
 * constructor.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;

public abstract class ActivitySettingSystemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clPath;

  @NonNull
  public final LinearLayout layoutNotifySetting;

  @NonNull
  public final LinearLayout layoutPermissionSetting;

  @NonNull
  public final TextView tvClearCache;

  /**
   * The fields are final and assigned only here, so the view references stay fixed for the life of
   * the binding.
   */
  protected ActivitySettingSystemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clPath, LinearLayout layoutNotifySetting,
      LinearLayout layoutPermissionSetting, TextView tvClearCache) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPath = clPath;
    this.layoutNotifySetting = layoutNotifySetting;
    this.layoutPermissionSetting = layoutPermissionSetting;
    this.tvClearCache = tvClearCache;
  }

  @NonNull
  public static ActivitySettingSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: true requires a non-null root, while
    // false uses root only for layout params.
    return ViewDataBinding.<ActivitySettingSystemBinding>inflateInternal(inflater, R.layout.activity_setting_system, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingSystemBinding>inflateInternal(inflater, R.layout.activity_setting_system, null, false, component);
  }

  public static ActivitySettingSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingSystemBinding bind(@NonNull View view, @Nullable Object component) {
    // A narrowing cast; view must be the root of this layout for the runtime to build this binding
    // type.
    return (ActivitySettingSystemBinding)bind(component, view, R.layout.activity_setting_system);
  }
}
