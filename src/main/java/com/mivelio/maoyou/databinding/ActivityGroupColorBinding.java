/*
 * Typed view holder for activity_group_color, exposing its top bar and a RecyclerView as final
 * fields. Each inflate overload and bind passes the same layout id to ViewDataBinding.
 * ViewDataBinding creates the concrete binding and fills the fields through the protected
 * constructor.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.CTopBar;

public abstract class ActivityGroupColorBinding extends ViewDataBinding {
  @NonNull
  public final CTopBar cTopBar;

  @NonNull
  public final RecyclerView colorList;

  /**
   * Both views are assigned once here and never change. Later code can read them without null
   * checks for as long as the binding lives.
   */
  protected ActivityGroupColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTopBar cTopBar, RecyclerView colorList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cTopBar = cTopBar;
    this.colorList = colorList;
  }

  /**
   * DataBindingUtil supplies the default component, which may be null if none was ever set.
   */
  @NonNull
  public static ActivityGroupColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupColorBinding>inflateInternal(inflater, R.layout.activity_group_color, root, attachToRoot, component);
  }

  /**
   * The layout is inflated with no parent and not attached, so the caller must attach getRoot(),
   * for example with setContentView.
   */
  @NonNull
  public static ActivityGroupColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupColorBinding>inflateInternal(inflater, R.layout.activity_group_color, null, false, component);
  }

  public static ActivityGroupColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view came from activity_group_color.
   */
  @Deprecated
  public static ActivityGroupColorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupColorBinding)bind(component, view, R.layout.activity_group_color);
  }
}
