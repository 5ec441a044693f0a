/*
 * Gives typed access to the views of the activity_setting_community_notify layout. The five final
 * fields hold the views that a subclass passes to the protected constructor, and the static
 * inflate and bind methods produce an instance. Every factory ends in a ViewDataBinding call keyed
 * by R.layout.activity_setting_community_notify. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.CTopBar;

public abstract class ActivitySettingCommunityNotifyBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final CTopBar topBar;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The three RadioButton parameters share a
   * type, so a caller that swaps their order compiles but leaves the fields pointing at the wrong
   * buttons.
   */
  protected ActivitySettingCommunityNotifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton radioButton, RadioButton radioButton2,
      RadioButton radioButton3, RadioGroup radiogroup, CTopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radiogroup = radiogroup;
    this.topBar = topBar;
  }

  @NonNull
  public static ActivitySettingCommunityNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters for the layout's top element.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingCommunityNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingCommunityNotifyBinding>inflateInternal(inflater, R.layout.activity_setting_community_notify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingCommunityNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed (null, false), so the inflated root is attached nowhere and gets no
    // layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingCommunityNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingCommunityNotifyBinding>inflateInternal(inflater, R.layout.activity_setting_community_notify, null, false, component);
  }

  public static ActivitySettingCommunityNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingCommunityNotifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view already inflated from activity_setting_community_notify. The superclass
    // result is cast to this type because it is keyed by that same layout id.
    return (ActivitySettingCommunityNotifyBinding)bind(component, view, R.layout.activity_setting_community_notify);
  }
}
