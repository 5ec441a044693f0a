/*
 * Typed view holder for activity_group_create_choose, exposing a top bar, two RelativeLayouts, a
 * LinearLayout and two TextViews. The static factories inflate the layout or wrap an existing view
 * through ViewDataBinding. The runtime then builds the concrete subclass, which passes the located
 * views to the protected constructor.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.CTopBar;

public abstract class ActivityGroupCreateChooseBinding extends ViewDataBinding {
  @NonNull
  public final CTopBar cTopBar;

  @NonNull
  public final RelativeLayout changguiCreate;

  @NonNull
  public final RelativeLayout chiyouliangCreate;

  @NonNull
  public final LinearLayout layoutAllAuth;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  /**
   * Parameter order must match the order the subclass passes views in. Two pairs share a type,
   * changguiCreate with chiyouliangCreate and text with text2, so swapping either pair would still
   * compile but bind the wrong views.
   */
  protected ActivityGroupCreateChooseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CTopBar cTopBar, RelativeLayout changguiCreate,
      RelativeLayout chiyouliangCreate, LinearLayout layoutAllAuth, TextView text, TextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cTopBar = cTopBar;
    this.changguiCreate = changguiCreate;
    this.chiyouliangCreate = chiyouliangCreate;
    this.layoutAllAuth = layoutAllAuth;
    this.text = text;
    this.text2 = text2;
  }

  /**
   * Fills in DataBindingUtil's default component and forwards to the overload below.
   */
  @NonNull
  public static ActivityGroupCreateChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflating activity_group_create_choose into root only adds the view when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ActivityGroupCreateChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupCreateChooseBinding>inflateInternal(inflater, R.layout.activity_group_create_choose, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root view stays detached until the caller adds it.
   */
  @NonNull
  public static ActivityGroupCreateChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupCreateChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupCreateChooseBinding>inflateInternal(inflater, R.layout.activity_group_create_choose, null, false, component);
  }

  public static ActivityGroupCreateChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wrapping a view from any other layout gives a result that cannot be cast to this type.
   */
  @Deprecated
  public static ActivityGroupCreateChooseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGroupCreateChooseBinding)bind(component, view, R.layout.activity_group_create_choose);
  }
}
