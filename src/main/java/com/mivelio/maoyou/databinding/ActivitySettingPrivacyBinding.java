/*
 * Exposes the views of the activity_setting_privacy layout: a RadioGroup, two RadioButtons, two
 * CheckableLinearLayout containers named gongkai and siyou, and two TextViews. A concrete subclass
 * such as ActivitySettingPrivacyBindingImpl locates these views and hands them to the protected
 * constructor. The static inflate and bind overloads reach that subclass through ViewDataBinding
 * using R.layout.activity_setting_privacy and a DataBindingComponent, which defaults to the one
 * registered with DataBindingUtil.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.CheckableLinearLayout;

public abstract class ActivitySettingPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final CheckableLinearLayout gongkai;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioGroup radiogroupText;

  @NonNull
  public final CheckableLinearLayout siyou;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  /**
   * The arguments are stored exactly as given. ActivitySettingPrivacyBindingImpl passes 0 for
   * _localFieldCount, so no observable fields are tracked for this layout.
   */
  protected ActivitySettingPrivacyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckableLinearLayout gongkai, RadioButton radioButton,
      RadioButton radioButton2, RadioGroup radiogroupText, CheckableLinearLayout siyou,
      TextView text, TextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gongkai = gongkai;
    this.radioButton = radioButton;
    this.radioButton2 = radioButton2;
    this.radiogroupText = radiogroupText;
    this.siyou = siyou;
    this.text = text;
    this.text2 = text2;
  }

  @NonNull
  public static ActivitySettingPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The four-argument and two-argument inflate paths both end either here or in the sibling
    // below with the same layout id; only root and attachToRoot differ between them.
    return ViewDataBinding.<ActivitySettingPrivacyBinding>inflateInternal(inflater, R.layout.activity_setting_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingPrivacyBinding>inflateInternal(inflater, R.layout.activity_setting_privacy, null, false, component);
  }

  public static ActivitySettingPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingPrivacyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of an inflated activity_setting_privacy tree, because the
    // runtime keys its lookup on the layout id passed here.
    return (ActivitySettingPrivacyBinding)bind(component, view, R.layout.activity_setting_privacy);
  }
}
