/*
 * Data binding holder for the activity_add_nft_id_grouo_new layout, a form with address entry,
 * numeric limit fields, two selector rows, a switch, an address list and an add button. Its 24
 * final fields are filled once by the constructor from views a subclass has found;
 * ActivityAddNftIdGrouoNewBindingImpl passes them by slot in the same order as the parameters.
 * Callers obtain an instance only through the static inflate and bind overloads, which forward to
 * ViewDataBinding with this layout id.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kyleduo.switchbutton.SwitchButton;
import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.CTopBar;
import com.ralrivo.zl.component.edittext.EditTextField;

@SuppressWarnings("unchecked")
public abstract class ActivityAddNftIdGrouoNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addBtn;

  @NonNull
  public final EditTextField addressEd;

  @NonNull
  public final LinearLayout addressLayout;

  /**
   * No adapter is set here; the binding only exposes the RecyclerView.
   */
  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final RelativeLayout addressListLayout;

  @NonNull
  public final ConstraintLayout btnSwitchLayout;

  /**
   * Toggle widget from the kyleduo SwitchButton library rather than a platform Switch.
   */
  @NonNull
  public final SwitchButton btnUnionTypeFlag;

  @NonNull
  public final CTopBar cTopBar;

  @NonNull
  public final RelativeLayout choosePingtai;

  @NonNull
  public final RelativeLayout chooseXiyoudu;

  @NonNull
  public final ImageView ivPingtai;

  @NonNull
  public final EditTextField limitNumMax;

  @NonNull
  public final EditTextField limitNumMin;

  @NonNull
  public final EditTextField numEd;

  @NonNull
  public final EditTextField numEdWy;

  @NonNull
  public final LinearLayout oneAddress;

  @NonNull
  public final LinearLayout oneWyLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvAddBtn;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvPingtai;

  @NonNull
  public final TextView tvXiyoudu;

  @NonNull
  public final RelativeLayout weiyiNumLayout;

  @NonNull
  public final RelativeLayout weiyiXiyouduLayout;

  /**
   * Parameter order is alphabetical by field name and must match the positional casts in the Impl
   * subclass; swapping two views of the same type, such as the several EditTextField inputs, would
   * still compile and silently bind the wrong view.
   */
  protected ActivityAddNftIdGrouoNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addBtn, EditTextField addressEd,
      LinearLayout addressLayout, RecyclerView addressList, RelativeLayout addressListLayout,
      ConstraintLayout btnSwitchLayout, SwitchButton btnUnionTypeFlag, CTopBar cTopBar,
      RelativeLayout choosePingtai, RelativeLayout chooseXiyoudu, ImageView ivPingtai,
      EditTextField limitNumMax, EditTextField limitNumMin, EditTextField numEd,
      EditTextField numEdWy, LinearLayout oneAddress, LinearLayout oneWyLayout, TextView text,
      TextView tvAddBtn, TextView tvNotify, TextView tvPingtai, TextView tvXiyoudu,
      RelativeLayout weiyiNumLayout, RelativeLayout weiyiXiyouduLayout) {
    // The field count is whatever the subclass passes; ActivityAddNftIdGrouoNewBindingImpl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.addressEd = addressEd;
    this.addressLayout = addressLayout;
    this.addressList = addressList;
    this.addressListLayout = addressListLayout;
    this.btnSwitchLayout = btnSwitchLayout;
    this.btnUnionTypeFlag = btnUnionTypeFlag;
    this.cTopBar = cTopBar;
    this.choosePingtai = choosePingtai;
    this.chooseXiyoudu = chooseXiyoudu;
    this.ivPingtai = ivPingtai;
    this.limitNumMax = limitNumMax;
    this.limitNumMin = limitNumMin;
    this.numEd = numEd;
    this.numEdWy = numEdWy;
    this.oneAddress = oneAddress;
    this.oneWyLayout = oneWyLayout;
    this.text = text;
    this.tvAddBtn = tvAddBtn;
    this.tvNotify = tvNotify;
    this.tvPingtai = tvPingtai;
    this.tvXiyoudu = tvXiyoudu;
    this.weiyiNumLayout = weiyiNumLayout;
    this.weiyiXiyouduLayout = weiyiXiyouduLayout;
  }

  /**
   * Convenience overload using the default component; attachToRoot follows LayoutInflater rules.
   */
  @NonNull
  public static ActivityAddNftIdGrouoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAddNftIdGrouoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when non-null, supplies the layout params even if attachToRoot is false.
    return ViewDataBinding.<ActivityAddNftIdGrouoNewBinding>inflateInternal(inflater, R.layout.activity_add_nft_id_grouo_new, root, attachToRoot, component);
  }

  /**
   * Detached inflate with the default component; the caller attaches the root view.
   */
  @NonNull
  public static ActivityAddNftIdGrouoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAddNftIdGrouoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNftIdGrouoNewBinding>inflateInternal(inflater, R.layout.activity_add_nft_id_grouo_new, null, false, component);
  }

  /**
   * Binds an existing view, which must be the root inflated from activity_add_nft_id_grouo_new.
   */
  public static ActivityAddNftIdGrouoNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAddNftIdGrouoNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view's layout being this one.
    return (ActivityAddNftIdGrouoNewBinding)bind(component, view, R.layout.activity_add_nft_id_grouo_new);
  }
}
