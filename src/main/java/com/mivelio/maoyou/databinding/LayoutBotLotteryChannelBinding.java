/*
 * Data binding for the layout_bot_lottery_channel layout, exposing three TextViews (cbAll,
 * ivLotteryCanccel, tvSave) and the RecyclerView mLotteryRv. Instances come from the static
 * inflate and bind methods, which use the default binding component when none is passed. Those
 * methods let ViewDataBinding build the class registered for R.layout.layout_bot_lottery_channel,
 * which supplies the views through the protected constructor.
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

public abstract class LayoutBotLotteryChannelBinding extends ViewDataBinding {
  /**
   * Typed as TextView, so only TextView methods are reachable through this field whatever the name
   * suggests.
   */
  @NonNull
  public final TextView cbAll;

  @NonNull
  public final TextView ivLotteryCanccel;

  @NonNull
  public final RecyclerView mLotteryRv;

  @NonNull
  public final TextView tvSave;

  /**
   * Three of the view parameters are TextViews, so keep their order aligned with the subclass's
   * constructor call or fields point at the wrong views.
   */
  protected LayoutBotLotteryChannelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cbAll, TextView ivLotteryCanccel, RecyclerView mLotteryRv,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAll = cbAll;
    this.ivLotteryCanccel = ivLotteryCanccel;
    this.mLotteryRv = mLotteryRv;
    this.tvSave = tvSave;
  }

  @NonNull
  public static LayoutBotLotteryChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBotLotteryChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<LayoutBotLotteryChannelBinding>inflateInternal(inflater, R.layout.layout_bot_lottery_channel, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBotLotteryChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBotLotteryChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: null parent and attachToRoot false.
    return ViewDataBinding.<LayoutBotLotteryChannelBinding>inflateInternal(inflater, R.layout.layout_bot_lottery_channel, null, false, component);
  }

  public static LayoutBotLotteryChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBotLotteryChannelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only for the root view of a layout_bot_lottery_channel inflation, as the layout id
    // decides the binding type the cast expects.
    return (LayoutBotLotteryChannelBinding)bind(component, view, R.layout.layout_bot_lottery_channel);
  }
}
