/*
 * Typed view holder for activity_group_expression, exposing a top bar, a ConstraintLayout, a
 * LinearLayout, a RecyclerView and four TextViews. The inflate and bind factories pass this layout
 * id to ViewDataBinding, which creates ActivityGroupExpressionBindingImpl. That subclass collects
 * the views into an array and feeds them to the protected constructor in a fixed order.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.CTopBar;

public abstract class ActivityGroupExpressionBinding extends ViewDataBinding {
  @NonNull
  public final CTopBar cTopBar;

  @NonNull
  public final ConstraintLayout ctlStatus;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvExpression;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEditComplete;

  @NonNull
  public final TextView tvMoveFirst;

  /**
   * The four trailing TextView parameters share a type, so their order is the only thing tying
   * each view to its field. ActivityGroupExpressionBindingImpl fills them from bindings slots 4,
   * 8, 2 and 7 for tvAllSelect, tvDelete, tvEditComplete and tvMoveFirst. Reordering the
   * parameters here without changing that call would compile but swap views.
   */
  protected ActivityGroupExpressionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CTopBar cTopBar, ConstraintLayout ctlStatus, LinearLayout llBottom,
      RecyclerView rvExpression, TextView tvAllSelect, TextView tvDelete, TextView tvEditComplete,
      TextView tvMoveFirst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cTopBar = cTopBar;
    this.ctlStatus = ctlStatus;
    this.llBottom = llBottom;
    this.rvExpression = rvExpression;
    this.tvAllSelect = tvAllSelect;
    this.tvDelete = tvDelete;
    this.tvEditComplete = tvEditComplete;
    this.tvMoveFirst = tvMoveFirst;
  }

  /**
   * Takes DataBindingUtil's default component, which may be null, and forwards to the overload
   * below.
   */
  @NonNull
  public static ActivityGroupExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is true and root is non-null, the inflated tree is added under root. Otherwise
   * root only shapes the layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityGroupExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupExpressionBinding>inflateInternal(inflater, R.layout.activity_group_expression, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the caller to attach the result.
   */
  @NonNull
  public static ActivityGroupExpressionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupExpressionBinding>inflateInternal(inflater, R.layout.activity_group_expression, null, false, component);
  }

  public static ActivityGroupExpressionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Succeeds only for a view inflated from activity_group_expression, because the layout id
   * selects the class that is cast here.
   */
  @Deprecated
  public static ActivityGroupExpressionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGroupExpressionBinding)bind(component, view, R.layout.activity_group_expression);
  }
}
