/*
 * Gives typed access to the views of the activity_post_list layout: a top bar, a
 * SmartRefreshLayout, a main RecyclerView, and a second RecyclerView held in a RelativeLayout.
 * Each static inflate and bind method hands the layout id to the data binding library. The library
 * builds the concrete subclass and passes the views it found to the protected constructor. Screen
 * code then reads the public final fields, which are set once in that constructor and not
 * reassigned.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.CTopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityPostListBinding extends ViewDataBinding {
  @NonNull
  public final CTopBar cTopBar;

  @NonNull
  public final RelativeLayout rlSticky;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvSticky;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Stores each view as given, in parameter order. The subclass must pass arguments in this same
   * order, or views of the same type, such as rv and rvSticky, would be swapped without any error.
   */
  protected ActivityPostListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTopBar cTopBar, RelativeLayout rlSticky, RecyclerView rv, RecyclerView rvSticky,
      SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cTopBar = cTopBar;
    this.rlSticky = rlSticky;
    this.rv = rv;
    this.rvSticky = rvSticky;
    this.srl = srl;
  }

  @NonNull
  public static ActivityPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the global default component from DataBindingUtil, which is null unless the app has
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPostListBinding>inflateInternal(inflater, R.layout.activity_post_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root, so no parent layout params are applied and the
    // caller must attach the view itself.
    return ViewDataBinding.<ActivityPostListBinding>inflateInternal(inflater, R.layout.activity_post_list, null, false, component);
  }

  public static ActivityPostListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from activity_post_list instead of inflating a new
    // one, and casts the result to this type.
    return (ActivityPostListBinding)bind(component, view, R.layout.activity_post_list);
  }
}
