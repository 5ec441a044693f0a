/*
 * Gives typed access to the ten RelativeLayout rows of the activity_setting_group layout. A
 * subclass supplies them through the protected constructor and they are kept in final fields. The
 * static inflate and bind overloads route through ViewDataBinding with
 * R.layout.activity_setting_group. Those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;

public abstract class ActivitySettingGroupBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout communityRenzheng;

  @NonNull
  public final RelativeLayout facePakManager;

  @NonNull
  public final RelativeLayout fengjianManager;

  @NonNull
  public final RelativeLayout gameSetting;

  @NonNull
  public final RelativeLayout jiesanGroup;

  @NonNull
  public final RelativeLayout layoutGaikuangSetting;

  @NonNull
  public final RelativeLayout layoutJoinGroup;

  @NonNull
  public final RelativeLayout layoutPrivacySetting;

  @NonNull
  public final RelativeLayout levelSetting;

  @NonNull
  public final RelativeLayout quanxianShenfenzu;

  /**
   * All ten view parameters are RelativeLayout and are listed in alphabetical field order. A
   * caller that passes them in layout order still compiles but binds each field to the wrong row.
   */
  protected ActivitySettingGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout communityRenzheng, RelativeLayout facePakManager,
      RelativeLayout fengjianManager, RelativeLayout gameSetting, RelativeLayout jiesanGroup,
      RelativeLayout layoutGaikuangSetting, RelativeLayout layoutJoinGroup,
      RelativeLayout layoutPrivacySetting, RelativeLayout levelSetting,
      RelativeLayout quanxianShenfenzu) {
    // The super call must come first. The final fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.communityRenzheng = communityRenzheng;
    this.facePakManager = facePakManager;
    this.fengjianManager = fengjianManager;
    this.gameSetting = gameSetting;
    this.jiesanGroup = jiesanGroup;
    this.layoutGaikuangSetting = layoutGaikuangSetting;
    this.layoutJoinGroup = layoutJoinGroup;
    this.layoutPrivacySetting = layoutPrivacySetting;
    this.levelSetting = levelSetting;
    this.quanxianShenfenzu = quanxianShenfenzu;
  }

  @NonNull
  public static ActivitySettingGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the inflated tree joins
    // root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_setting_group and returns the binding created for
    // it, typed by the explicit type argument.
    return ViewDataBinding.<ActivitySettingGroupBinding>inflateInternal(inflater, R.layout.activity_setting_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false attach, so the caller must add the returned root view to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as the four-argument form, but with no parent, so the root's layout
    // parameters are not resolved against one.
    return ViewDataBinding.<ActivitySettingGroupBinding>inflateInternal(inflater, R.layout.activity_setting_group, null, false, component);
  }

  public static ActivitySettingGroupBinding bind(@NonNull View view) {
    // For a view already inflated from activity_setting_group, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind is keyed by this layout id, and the cast narrows its result to this
    // binding type.
    return (ActivitySettingGroupBinding)bind(component, view, R.layout.activity_setting_group);
  }
}
