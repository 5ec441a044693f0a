/*
 * Abstract data-binding holder for R.layout.activity_channel_member_search_list. It exposes a
 * CTopBar, six LinearLayouts, two plain divider-style Views, a RecyclerView and a
 * SmartRefreshLayout. The static inflate and bind methods only differ in whether they add
 * DataBindingUtil's default component; all of them delegate to ViewDataBinding, which creates
 * ActivityChannelMemberSearchListBindingImpl for this layout. That subclass gives layoutMain the
 * root view and fills every other field from its id table.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityChannelMemberSearchListBinding extends ViewDataBinding {
  @NonNull
  public final CTopBar cTopBar;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayout layoutInvite;

  /**
   * Filled with the root view (bindings[0]) by the Impl subclass, so every other field lies inside
   * it.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout layoutNotifySetting;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * Typed as plain View, so only View methods are available without a cast; the same holds for
   * line2.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Called only by the subclass, which passes 0 for _localFieldCount and the eleven views in this
   * parameter order.
   */
  protected ActivityChannelMemberSearchListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CTopBar cTopBar, LinearLayout layout, LinearLayout layoutButton,
      LinearLayout layoutInvite, LinearLayout layoutMain, LinearLayout layoutNotifySetting,
      LinearLayout layoutTop, View line1, View line2, RecyclerView rv, SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cTopBar = cTopBar;
    this.layout = layout;
    this.layoutButton = layoutButton;
    this.layoutInvite = layoutInvite;
    this.layoutMain = layoutMain;
    this.layoutNotifySetting = layoutNotifySetting;
    this.layoutTop = layoutTop;
    this.line1 = line1;
    this.line2 = line2;
    this.rv = rv;
    this.srl = srl;
  }

  @NonNull
  public static ActivityChannelMemberSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChannelMemberSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds this layout in one call; attachToRoot controls whether the view is added
    // to root.
    return ViewDataBinding.<ActivityChannelMemberSearchListBinding>inflateInternal(inflater, R.layout.activity_channel_member_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChannelMemberSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChannelMemberSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach, so the inflated root comes back on its own.
    return ViewDataBinding.<ActivityChannelMemberSearchListBinding>inflateInternal(inflater, R.layout.activity_channel_member_search_list, null, false, component);
  }

  public static ActivityChannelMemberSearchListBinding bind(@NonNull View view) {
    // Uses the default component for binding an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChannelMemberSearchListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind looks up the binding for this layout id; the cast narrows it to this
    // class.
    return (ActivityChannelMemberSearchListBinding)bind(component, view, R.layout.activity_channel_member_search_list);
  }
}
