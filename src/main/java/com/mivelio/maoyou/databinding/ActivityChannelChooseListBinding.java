/*
 * Abstract data-binding holder for R.layout.activity_channel_choose_list that exposes a CTopBar, a
 * LinearLayout, a RecyclerView and a SmartRefreshLayout. Each inflate and bind overload either
 * adds DataBindingUtil's default component or passes the given one on to ViewDataBinding, which
 * creates the concrete subclass for this layout id. The component-taking variants are marked
 * deprecated, so callers are steered to the overloads without one.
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

public abstract class ActivityChannelChooseListBinding extends ViewDataBinding {
  @NonNull
  public final CTopBar cTopBar;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Only a subclass can call this; the three leading arguments are forwarded unchanged to
   * ViewDataBinding, and the four views become the public fields.
   */
  protected ActivityChannelChooseListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CTopBar cTopBar, LinearLayout layout, RecyclerView rv,
      SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cTopBar = cTopBar;
    this.layout = layout;
    this.rv = rv;
    this.srl = srl;
  }

  @NonNull
  public static ActivityChannelChooseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChannelChooseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which layout is inflated and bound; attachToRoot is
    // honoured against root.
    return ViewDataBinding.<ActivityChannelChooseListBinding>inflateInternal(inflater, R.layout.activity_channel_choose_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChannelChooseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChannelChooseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is neither attached nor given parent layout params.
    return ViewDataBinding.<ActivityChannelChooseListBinding>inflateInternal(inflater, R.layout.activity_channel_choose_list, null, false, component);
  }

  public static ActivityChannelChooseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChannelChooseListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout and narrows the returned ViewDataBinding to
    // this class.
    return (ActivityChannelChooseListBinding)bind(component, view, R.layout.activity_channel_choose_list);
  }
}
