/*
 * Exposes the top bar, a LinearLayout and two TextViews of the activity_file_open layout as final
 * fields. The binding is obtained through static factories that inflate the layout or bind an
 * existing view. Component-less overloads supply DataBindingUtil's default component and delegate,
 * so every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind using this layout
 * id.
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
import com.mivelio.maoyou.base.widgets.CTopBar;

public abstract class ActivityFileOpenBinding extends ViewDataBinding {
  @NonNull
  public final CTopBar cTopBar;

  @NonNull
  public final LinearLayout layoutAllAuth;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpen;

  protected ActivityFileOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTopBar cTopBar, LinearLayout layoutAllAuth, TextView tvName, TextView tvOpen) {
    // ViewDataBinding receives the root and component before the four final fields are set. Each
    // field is assigned once, here.
    super(_bindingComponent, _root, _localFieldCount);
    this.cTopBar = cTopBar;
    this.layoutAllAuth = layoutAllAuth;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
  }

  @NonNull
  public static ActivityFileOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, null if none was registered, with the caller's root and
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFileOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout joins root immediately. Otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityFileOpenBinding>inflateInternal(inflater, R.layout.activity_file_open, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFileOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFileOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent leaves the root detached, and its layout_ attributes create no
    // LayoutParams until it is added.
    return ViewDataBinding.<ActivityFileOpenBinding>inflateInternal(inflater, R.layout.activity_file_open, null, false, component);
  }

  public static ActivityFileOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFileOpenBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed ViewDataBinding, so the result is cast to this binding.
    return (ActivityFileOpenBinding)bind(component, view, R.layout.activity_file_open);
  }
}
