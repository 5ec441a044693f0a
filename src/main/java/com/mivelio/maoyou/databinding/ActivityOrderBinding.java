/*
 * Typed holder for the activity_order layout, with final references to about two dozen views.
 * Among them are address and contact text, product image and text, price rows, a points CheckBox,
 * a submit TextView, and two containers, ordering and orderDone. A subclass supplies every view
 * through the constructor. Callers get an instance through inflate or bind, which pass
 * R.layout.activity_order to ViewDataBinding, and the overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.CTopBar;

public abstract class ActivityOrderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addAddress;

  @NonNull
  public final TextView addressHint;

  @NonNull
  public final CTopBar cTopBar;

  @NonNull
  public final ImageView channelDesc;

  @NonNull
  public final TextView goOrderList;

  @NonNull
  public final TextView goShopping;

  @NonNull
  public final TextView goodDesc;

  @NonNull
  public final ImageView goodImg;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final TextView goodNum;

  @NonNull
  public final TextView goodPrice;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final LinearLayout layout;

  /**
   * Typed as a plain View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout orderDone;

  @NonNull
  public final RelativeLayout ordering;

  /**
   * Only a reference to the CheckBox; this class registers no listener and reads no checked state.
   */
  @NonNull
  public final CheckBox pointCheck;

  @NonNull
  public final RelativeLayout priceLayout;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceAll;

  /**
   * The parameters follow the field order exactly. Many of them are TextViews, so a swapped pair
   * still compiles but puts the wrong view into a field. Any caller that passes views by position
   * must keep the same sequence.
   */
  protected ActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addAddress, TextView addressHint, CTopBar cTopBar, ImageView channelDesc,
      TextView goOrderList, TextView goShopping, TextView goodDesc, ImageView goodImg,
      TextView goodName, TextView goodNum, TextView goodPrice, RelativeLayout infoLayout,
      LinearLayout layout, View line, LinearLayout orderDone, RelativeLayout ordering,
      CheckBox pointCheck, RelativeLayout priceLayout, TextView submitBtn, TextView text,
      TextView text2, TextView tvAddress, TextView tvName, TextView tvPhone, TextView tvPrice,
      TextView tvPriceAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddress = addAddress;
    this.addressHint = addressHint;
    this.cTopBar = cTopBar;
    this.channelDesc = channelDesc;
    this.goOrderList = goOrderList;
    this.goShopping = goShopping;
    this.goodDesc = goodDesc;
    this.goodImg = goodImg;
    this.goodName = goodName;
    this.goodNum = goodNum;
    this.goodPrice = goodPrice;
    this.infoLayout = infoLayout;
    this.layout = layout;
    this.line = line;
    this.orderDone = orderDone;
    this.ordering = ordering;
    this.pointCheck = pointCheck;
    this.priceLayout = priceLayout;
    this.submitBtn = submitBtn;
    this.text = text;
    this.text2 = text2;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvPriceAll = tvPriceAll;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so the non-deprecated path always ends in the four-argument
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_order and returns its binding, attached to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the inflated tree is detached and gets no parent layout params.
    return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, null, false, component);
  }

  public static ActivityOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_order, whose layout id goes to
    // ViewDataBinding's bind.
    return (ActivityOrderBinding)bind(component, view, R.layout.activity_order);
  }
}
