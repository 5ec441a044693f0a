/*
 * Declares the data-binding class for layout_lottery_detail_more_dialog, which holds three text
 * views as final fields. Instances are produced by ViewDataBinding.inflateInternal or bind with
 * this layout id. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones that take it.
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

import com.mivelio.maoyou.R;

public abstract class LayoutLotteryDetailMoreDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvShare;

  protected LayoutLotteryDetailMoreDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDelete, TextView tvEdit, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvShare = tvShare;
  }

  @NonNull
  public static LayoutLotteryDetailMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null when none has been set on DataBindingUtil, and is then passed
    // on as null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLotteryDetailMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflater adds the new tree to root itself.
    return ViewDataBinding.<LayoutLotteryDetailMoreDialogBinding>inflateInternal(inflater, R.layout.layout_lottery_detail_more_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLotteryDetailMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLotteryDetailMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent supplies LayoutParams and the root is not added anywhere.
    return ViewDataBinding.<LayoutLotteryDetailMoreDialogBinding>inflateInternal(inflater, R.layout.layout_lottery_detail_more_dialog, null, false, component);
  }

  @NonNull
  public static LayoutLotteryDetailMoreDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLotteryDetailMoreDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells data binding which binding to create for view, and the result is cast to
    // this type.
    return (LayoutLotteryDetailMoreDialogBinding)bind(component, view, R.layout.layout_lottery_detail_more_dialog);
  }
}
