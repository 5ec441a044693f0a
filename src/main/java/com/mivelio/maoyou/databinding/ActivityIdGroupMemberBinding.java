/*
 * Holds typed references to the five views of the activity_id_group_member layout and offers
 * static factories that create the binding or attach it to existing views. Each overload without a
 * component argument fills in DataBindingUtil's default component and forwards to the overload
 * that does the work. The inflate overloads go through ViewDataBinding.inflateInternal, and the
 * bind overloads go through the base bind lookup. The fields are final and set once in the
 * constructor, so they refer to the same views for the binding's whole life.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.CTopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityIdGroupMemberBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final CTopBar cTopBar;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  protected ActivityIdGroupMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAdd, CTopBar cTopBar, LinearLayout layout, RecyclerView rv,
      SmartRefreshLayout srl) {
    // The base class gets the component, the root and the count of observed local fields before
    // the view fields are set. The class is abstract and the constructor protected, so a subclass
    // supplies the actual view instances.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.cTopBar = cTopBar;
    this.layout = layout;
    this.rv = rv;
    this.srl = srl;
  }

  @NonNull
  public static ActivityIdGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both root and attachToRoot reach the inflater unchanged. With attachToRoot false and a
    // non-null root, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding object the data
    // binding library builds for it, typed through the generic argument.
    return ViewDataBinding.<ActivityIdGroupMemberBinding>inflateInternal(inflater, R.layout.activity_id_group_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false are passed, so the root view comes back detached and the caller must add
    // it to a window or parent itself.
    return ViewDataBinding.<ActivityIdGroupMemberBinding>inflateInternal(inflater, R.layout.activity_id_group_member, null, false, component);
  }

  public static ActivityIdGroupMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdGroupMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from activity_id_group_member. The base bind
    // looks up or creates the binding for that layout id.
    return (ActivityIdGroupMemberBinding)bind(component, view, R.layout.activity_id_group_member);
  }
}
