/*
 * Data binding holder for the activity_auth_id layout, exposing seven views: a top bar, two text
 * labels, a sort image, two linear containers and a RecyclerView. The class only stores these
 * views and offers static factories that inflate or bind the layout through ViewDataBinding with
 * R.layout.activity_auth_id, using the default component when none is given.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.CTopBar;

@SuppressWarnings("unchecked")
public abstract class ActivityAuthIdBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addMemberPermission;

  /**
   * A plain ImageView, so any click handling is attached from outside the binding.
   */
  @NonNull
  public final ImageView btnSort;

  @NonNull
  public final CTopBar cTopBar;

  @NonNull
  public final LinearLayout layoutAllAuth;

  @NonNull
  public final TextView roleName;

  @NonNull
  public final TextView roleNum;

  @NonNull
  public final RecyclerView rv;

  /**
   * References are stored as given; the subclass decides which inflated view fills each parameter.
   */
  protected ActivityAuthIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addMemberPermission, ImageView btnSort, CTopBar cTopBar,
      LinearLayout layoutAllAuth, TextView roleName, TextView roleNum, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMemberPermission = addMemberPermission;
    this.btnSort = btnSort;
    this.cTopBar = cTopBar;
    this.layoutAllAuth = layoutAllAuth;
    this.roleName = roleName;
    this.roleNum = roleNum;
    this.rv = rv;
  }

  @NonNull
  public static ActivityAuthIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component variant; with attachToRoot false a non-null root still supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAuthIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthIdBinding>inflateInternal(inflater, R.layout.activity_auth_id, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAuthIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot false, so the returned root view is not yet in any hierarchy.
    return ViewDataBinding.<ActivityAuthIdBinding>inflateInternal(inflater, R.layout.activity_auth_id, null, false, component);
  }

  /**
   * Use on a view already inflated from activity_auth_id; the default component is filled in.
   */
  public static ActivityAuthIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAuthIdBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this abstract type from the class the library maps to the layout id.
    return (ActivityAuthIdBinding)bind(component, view, R.layout.activity_auth_id);
  }
}
