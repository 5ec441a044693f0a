/*
 * Typed holder for the activity_my_point layout that keeps references to a CTopBar, a RecyclerView
 * inside a SmartRefreshLayout, and the tvPoints TextView. A caller either inflates the layout
 * through an inflate overload or wraps an existing view with bind. Each path ends in
 * ViewDataBinding with R.layout.activity_my_point, and the overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.CTopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMyPointBinding extends ViewDataBinding {
  @NonNull
  public final CTopBar cTopBar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvPoints;

  /**
   * The views are set once here, in the order a subclass passes them, and they never change
   * afterwards, because every field is final.
   */
  protected ActivityMyPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTopBar cTopBar, RecyclerView rv, SmartRefreshLayout srl, TextView tvPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cTopBar = cTopBar;
    this.rv = rv;
    this.srl = srl;
    this.tvPoints = tvPoints;
  }

  @NonNull
  public static ActivityMyPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that fills in the default component and delegates to the deprecated
    // four-argument version below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is only the parent when attachToRoot is true; otherwise it just supplies layout
    // params for the inflated tree.
    return ViewDataBinding.<ActivityMyPointBinding>inflateInternal(inflater, R.layout.activity_my_point, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is unattached and the caller must add it to a
    // hierarchy or pass it to setContentView.
    return ViewDataBinding.<ActivityMyPointBinding>inflateInternal(inflater, R.layout.activity_my_point, null, false, component);
  }

  public static ActivityMyPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_my_point for the cast to hold, since this layout id selects
    // the binding that is returned.
    return (ActivityMyPointBinding)bind(component, view, R.layout.activity_my_point);
  }
}
