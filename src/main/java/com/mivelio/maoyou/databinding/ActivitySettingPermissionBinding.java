/*
 * Gives typed access to the activity_setting_permission layout: three LinearLayout rows and four
 * TextViews, all non-null final fields set once in the protected constructor. The static inflate
 * overloads create the view tree from R.layout.activity_setting_permission, and the bind overloads
 * attach to an existing tree. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the ones that take it, which call into
 * ViewDataBinding.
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

public abstract class ActivitySettingPermissionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutCamera;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final LinearLayout layoutStorage;

  @NonNull
  public final TextView tvPermissionLocation;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSettingCamera;

  @NonNull
  public final TextView tvSettingPhoto;

  /**
   * Parameters arrive in the same order as the fields. Because all four TextView arguments share a
   * type, a subclass that swapped two of them would still compile but would bind the wrong views.
   */
  protected ActivitySettingPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutCamera, LinearLayout layoutLocation,
      LinearLayout layoutStorage, TextView tvPermissionLocation, TextView tvSetting,
      TextView tvSettingCamera, TextView tvSettingPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCamera = layoutCamera;
    this.layoutLocation = layoutLocation;
    this.layoutStorage = layoutStorage;
    this.tvPermissionLocation = tvPermissionLocation;
    this.tvSetting = tvSetting;
    this.tvSettingCamera = tvSettingCamera;
    this.tvSettingPhoto = tvSettingPhoto;
  }

  @NonNull
  public static ActivitySettingPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated tree is added to root, so root must then be non-null.
    // If it is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingPermissionBinding>inflateInternal(inflater, R.layout.activity_setting_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingPermissionBinding>inflateInternal(inflater, R.layout.activity_setting_permission, null, false, component);
  }

  public static ActivitySettingPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general ViewDataBinding result to this type; the layout id decides which binding
    // the runtime builds.
    return (ActivitySettingPermissionBinding)bind(component, view, R.layout.activity_setting_permission);
  }
}
