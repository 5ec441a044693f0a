/*
 * Abstract data-binding holder for the layout_bot_wel_channel layout, exposing two text views and
 * a recycler view as final fields. The inflate overloads build the views from that layout through
 * ViewDataBinding.inflateInternal, while the bind overloads wrap a view that is already inflated.
 * Each overload without a component argument forwards to its counterpart with
 * DataBindingUtil.getDefaultComponent(). Because the class is abstract, instances come from a
 * subclass that passes the found views to the protected constructor.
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

public abstract class LayoutBotWelChannelBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivWelCanccel;

  @NonNull
  public final RecyclerView mWelChannelRv;

  @NonNull
  public final TextView tvWelSave;

  protected LayoutBotWelChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivWelCanccel, RecyclerView mWelChannelRv, TextView tvWelSave) {
    // The base class receives the component, root and local field count first; the three view
    // fields are then assigned once and stay fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWelCanccel = ivWelCanccel;
    this.mWelChannelRv = mWelChannelRv;
    this.tvWelSave = tvWelSave;
  }

  @NonNull
  public static LayoutBotWelChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBotWelChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root receives the new views; root may be null, and then nothing
    // is attached.
    return ViewDataBinding.<LayoutBotWelChannelBinding>inflateInternal(inflater, R.layout.layout_bot_wel_channel, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBotWelChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBotWelChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned views belong to no hierarchy, so the caller must
    // add getRoot() somewhere itself.
    return ViewDataBinding.<LayoutBotWelChannelBinding>inflateInternal(inflater, R.layout.layout_bot_wel_channel, null, false, component);
  }

  public static LayoutBotWelChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBotWelChannelBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBotWelChannelBinding)bind(component, view, R.layout.layout_bot_wel_channel);
  }
}
