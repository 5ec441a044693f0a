/*
 * Holds the top bar, a LinearLayout and a RecyclerView of the activity_game_setting layout in
 * final fields, and builds the binding only through static factories. Overloads without a
 * component argument use DataBindingUtil's default component and forward to their counterparts.
 * Those end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.CTopBar;

public abstract class ActivityGameSettingBinding extends ViewDataBinding {
  @NonNull
  public final CTopBar cTopBar;

  @NonNull
  public final LinearLayout layoutAllAuth;

  @NonNull
  public final RecyclerView rv;

  protected ActivityGameSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTopBar cTopBar, LinearLayout layoutAllAuth, RecyclerView rv) {
    // The superclass gets the root and component first. The three final fields are then assigned
    // once and keep referring to this inflation's views.
    super(_bindingComponent, _root, _localFieldCount);
    this.cTopBar = cTopBar;
    this.layoutAllAuth = layoutAllAuth;
    this.rv = rv;
  }

  @NonNull
  public static ActivityGameSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component, which may be null, is passed on along with the caller's root and
    // attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters, and attachToRoot decides whether the new view is added to
    // it right away.
    return ViewDataBinding.<ActivityGameSettingBinding>inflateInternal(inflater, R.layout.activity_game_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root for the caller to add.
    return ViewDataBinding.<ActivityGameSettingBinding>inflateInternal(inflater, R.layout.activity_game_setting, null, false, component);
  }

  public static ActivityGameSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is typed ViewDataBinding and is narrowed to this binding.
    return (ActivityGameSettingBinding)bind(component, view, R.layout.activity_game_setting);
  }
}
