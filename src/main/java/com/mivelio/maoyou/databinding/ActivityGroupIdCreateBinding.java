/*
 * Typed view holder for activity_group_id_create, exposing a top bar, a LinearLayout and a
 * RecyclerView. The factories either inflate this layout or wrap an existing view, always through
 * ViewDataBinding. The runtime builds the concrete binding and passes the found views to the
 * protected constructor.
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

public abstract class ActivityGroupIdCreateBinding extends ViewDataBinding {
  @NonNull
  public final CTopBar cTopBar;

  @NonNull
  public final LinearLayout layoutAllAuth;

  @NonNull
  public final RecyclerView rv;

  /**
   * Each of the three parameters has a different type, so a mismatch between this order and the
   * subclass's call fails to compile instead of binding the wrong view.
   */
  protected ActivityGroupIdCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTopBar cTopBar, LinearLayout layoutAllAuth, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cTopBar = cTopBar;
    this.layoutAllAuth = layoutAllAuth;
    this.rv = rv;
  }

  /**
   * Falls back to DataBindingUtil's default component, possibly null, and delegates.
   */
  @NonNull
  public static ActivityGroupIdCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is added to root only when attachToRoot is true and root is non-null.
   */
  @NonNull
  @Deprecated
  public static ActivityGroupIdCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupIdCreateBinding>inflateInternal(inflater, R.layout.activity_group_id_create, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the root view has no layout parameters from a container until
   * it is attached.
   */
  @NonNull
  public static ActivityGroupIdCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupIdCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupIdCreateBinding>inflateInternal(inflater, R.layout.activity_group_id_create, null, false, component);
  }

  public static ActivityGroupIdCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from activity_group_id_create, or the cast fails.
   */
  @Deprecated
  public static ActivityGroupIdCreateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupIdCreateBinding)bind(component, view, R.layout.activity_group_id_create);
  }
}
