/*
 * Declares the views of the item_prize layout for data binding: a remove button, two editable
 * fields inside checkable rows, two text views, and the root LinearLayout onePrize. The class is
 * abstract, and the ViewDataBinding helpers it calls create the concrete type.
 * ItemPrizeBindingImpl, in this package, extends it and passes the located views up to the
 * constructor. Each overload without a component uses DataBindingUtil.getDefaultComponent() and
 * forwards to the deprecated overload that takes one. All routes therefore resolve the same layout
 * ID.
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

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.CheckableLinearLayout;
import com.ralrivo.zl.component.edittext.EditTextField;

public abstract class ItemPrizeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnRemove;

  @NonNull
  public final EditTextField edtPrizeList;

  @NonNull
  public final EditTextField edtPrizeNumList;

  @NonNull
  public final CheckableLinearLayout llPrize;

  @NonNull
  public final CheckableLinearLayout llPrizeNum;

  /**
   * onePrize is the layout's root view; ItemPrizeBindingImpl fills it from slot 0 of its bindings
   * array.
   */
  @NonNull
  public final LinearLayout onePrize;

  @NonNull
  public final TextView tvPrizeNoList;

  @NonNull
  public final TextView tvPrizeSize;

  /**
   * The subclass passes 0 for _localFieldCount, so the base tracks no observable fields for this
   * layout.
   */
  protected ItemPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnRemove, EditTextField edtPrizeList, EditTextField edtPrizeNumList,
      CheckableLinearLayout llPrize, CheckableLinearLayout llPrizeNum, LinearLayout onePrize,
      TextView tvPrizeNoList, TextView tvPrizeSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemove = btnRemove;
    this.edtPrizeList = edtPrizeList;
    this.edtPrizeNumList = edtPrizeNumList;
    this.llPrize = llPrize;
    this.llPrizeNum = llPrizeNum;
    this.onePrize = onePrize;
    this.tvPrizeNoList = tvPrizeNoList;
    this.tvPrizeSize = tvPrizeSize;
  }

  @NonNull
  public static ItemPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return ViewDataBinding.<ItemPrizeBinding>inflateInternal(inflater, R.layout.item_prize, null, false, component);
  }

  @NonNull
  public static ItemPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root must be non-null, since the inflated layout is added to it.
    return ViewDataBinding.<ItemPrizeBinding>inflateInternal(inflater, R.layout.item_prize, root, attachToRoot, component);
  }

  public static ItemPrizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base returns a ViewDataBinding for this layout ID. The cast narrows it to this type.
    return (ItemPrizeBinding)bind(component, view, R.layout.item_prize);
  }
}
