/*
 * Abstract data-binding holder for R.layout.activity_channel_id_group_add that exposes only a
 * LinearLayout and a RecyclerView. The static inflate and bind methods route through
 * ViewDataBinding with either DataBindingUtil's default component or an explicit one; the
 * explicit-component forms are deprecated. The concrete subclass that ViewDataBinding creates is
 * what assigns the two final fields.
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

public abstract class ActivityChannelIdGroupAddBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutAllAuth;

  @NonNull
  public final RecyclerView rv;

  /**
   * Protected constructor for that subclass; the first three arguments go straight to
   * ViewDataBinding.
   */
  protected ActivityChannelIdGroupAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutAllAuth, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAllAuth = layoutAllAuth;
    this.rv = rv;
  }

  @NonNull
  public static ActivityChannelIdGroupAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, then defers to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChannelIdGroupAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen together; with attachToRoot true the new view is added to root.
    return ViewDataBinding.<ActivityChannelIdGroupAddBinding>inflateInternal(inflater, R.layout.activity_channel_id_group_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChannelIdGroupAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChannelIdGroupAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view stays detached.
    return ViewDataBinding.<ActivityChannelIdGroupAddBinding>inflateInternal(inflater, R.layout.activity_channel_id_group_add, null, false, component);
  }

  public static ActivityChannelIdGroupAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChannelIdGroupAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding that bind returns for this layout id.
    return (ActivityChannelIdGroupAddBinding)bind(component, view, R.layout.activity_channel_id_group_add);
  }
}
