/*
 * Typed holder for the activity_point_shopping layout, with final references to a CTopBar, a
 * goMyPoint RelativeLayout, a LinearLayout, the pointNum TextView, and a RecyclerView inside a
 * SmartRefreshLayout. A caller gets an instance by inflating the layout or by binding an existing
 * view. Both routes reach ViewDataBinding with R.layout.activity_point_shopping, and the overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.CTopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityPointShoppingBinding extends ViewDataBinding {
  @NonNull
  public final CTopBar cTopBar;

  @NonNull
  public final RelativeLayout goMyPoint;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView pointNum;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * The six views must arrive in this order, since the constructor assigns them by position. The
   * stored fields are never reassigned.
   */
  protected ActivityPointShoppingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CTopBar cTopBar, RelativeLayout goMyPoint, LinearLayout layout,
      TextView pointNum, RecyclerView rv, SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cTopBar = cTopBar;
    this.goMyPoint = goMyPoint;
    this.layout = layout;
    this.pointNum = pointNum;
    this.rv = rv;
    this.srl = srl;
  }

  @NonNull
  public static ActivityPointShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the deprecated four-argument overload, which
    // does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_point_shopping, attaches it to root only when attachToRoot
    // is true, and returns the binding.
    return ViewDataBinding.<ActivityPointShoppingBinding>inflateInternal(inflater, R.layout.activity_point_shopping, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is returned unattached and without parent layout
    // params.
    return ViewDataBinding.<ActivityPointShoppingBinding>inflateInternal(inflater, R.layout.activity_point_shopping, null, false, component);
  }

  public static ActivityPointShoppingBinding bind(@NonNull View view) {
    // Binds with the default component, through the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointShoppingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from activity_point_shopping, the layout id given to
    // ViewDataBinding's bind.
    return (ActivityPointShoppingBinding)bind(component, view, R.layout.activity_point_shopping);
  }
}
