/*
 * Holds typed references to two views of the activity_setting_notify layout, a ConstraintLayout
 * and a TextView, and offers static factories that either inflate that layout or wrap a view that
 * is already inflated. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_setting_notify, so the concrete subclass that the
 * data binding runtime chooses fills the fields through the protected constructor.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;

public abstract class ActivitySettingNotifyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutSystemNotify;

  @NonNull
  public final TextView tvNewMsg;

  /**
   * Subclasses pass in the views they located. _localFieldCount goes straight to ViewDataBinding,
   * which uses it as the number of observable fields the subclass tracks.
   */
  protected ActivitySettingNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutSystemNotify, TextView tvNewMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSystemNotify = layoutSystemNotify;
    this.tvNewMsg = tvNewMsg;
  }

  @NonNull
  public static ActivitySettingNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is whatever was registered through
    // DataBindingUtil.setDefaultComponent and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingNotifyBinding>inflateInternal(inflater, R.layout.activity_setting_notify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root gets no parent-derived layout params and is not attached
    // to anything.
    return ViewDataBinding.<ActivitySettingNotifyBinding>inflateInternal(inflater, R.layout.activity_setting_notify, null, false, component);
  }

  public static ActivitySettingNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime looks up the binding class by this layout id, so view must be the root of an
    // activity_setting_notify inflation.
    return (ActivitySettingNotifyBinding)bind(component, view, R.layout.activity_setting_notify);
  }
}
