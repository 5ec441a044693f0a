/*
 * Holds final references to 30 views of layout_rtc_room_host: nine ConstraintLayouts, nine
 * ImageViews, three LinearLayouts, one RecyclerView and eight TextViews. Callers get an instance
 * through the static inflate overloads, which create the view tree, or the bind overloads, which
 * wrap an existing one. Each route passes the layout id and a binding component to
 * ViewDataBinding, which builds the binding and hands the views to the protected constructor. The
 * short overloads use DataBindingUtil.getDefaultComponent() as the component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivelio.maoyou.R;

public abstract class LayoutRtcRoomHostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgApplyUpMic;

  /**
   * Nine ConstraintLayout fields follow, from clApply through clbottom. The fields cannot be
   * reassigned, so code that shows, hides or fills a section works on these same view objects in
   * place.
   */
  @NonNull
  public final ConstraintLayout clApply;

  @NonNull
  public final ConstraintLayout clApplyMic;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clList;

  @NonNull
  public final ConstraintLayout clManagerMicDown;

  @NonNull
  public final ConstraintLayout clMember;

  @NonNull
  public final ConstraintLayout clMicDown;

  @NonNull
  public final ConstraintLayout clMicUp;

  @NonNull
  public final ConstraintLayout clbottom;

  /**
   * Eight iv ImageViews follow. Together with bgApplyUpMic above they make the nine ImageView
   * fields.
   */
  @NonNull
  public final ImageView ivApplyUpMic;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLeave;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivStatusEmptyImg;

  @NonNull
  public final ImageView ivVoice;

  /**
   * Three LinearLayout fields. Only views that appear as fields here can be reached through the
   * binding, so other children of these containers still need a lookup.
   */
  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llManage;

  /**
   * mRv is the only RecyclerView the binding exposes.
   */
  @NonNull
  public final RecyclerView mRv;

  /**
   * Eight TextView fields, tvApplyCount through tvRoomName, end the field list. Each is annotated
   * non-null.
   */
  @NonNull
  public final TextView tvApplyCount;

  @NonNull
  public final TextView tvCommunityName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRoomMode;

  @NonNull
  public final TextView tvRoomName;

  /**
   * The thirty view parameters come after the three ViewDataBinding arguments and are in the same
   * sorted-by-name order as the fields. Swapping two parameters of the same type would still
   * compile but would store the wrong views.
   */
  protected LayoutRtcRoomHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgApplyUpMic, ConstraintLayout clApply, ConstraintLayout clApplyMic,
      ConstraintLayout clHeader, ConstraintLayout clList, ConstraintLayout clManagerMicDown,
      ConstraintLayout clMember, ConstraintLayout clMicDown, ConstraintLayout clMicUp,
      ConstraintLayout clbottom, ImageView ivApplyUpMic, ImageView ivBack, ImageView ivLeave,
      ImageView ivMic, ImageView ivMore, ImageView ivShare, ImageView ivStatusEmptyImg,
      ImageView ivVoice, LinearLayout layoutBottom, LinearLayout llEmpty, LinearLayout llManage,
      RecyclerView mRv, TextView tvApplyCount, TextView tvCommunityName, TextView tvCount,
      TextView tvEmpty, TextView tvJoin, TextView tvNum, TextView tvRoomMode, TextView tvRoomName) {
    // ViewDataBinding is initialized first. The assignments below only store the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgApplyUpMic = bgApplyUpMic;
    this.clApply = clApply;
    this.clApplyMic = clApplyMic;
    this.clHeader = clHeader;
    this.clList = clList;
    this.clManagerMicDown = clManagerMicDown;
    this.clMember = clMember;
    this.clMicDown = clMicDown;
    this.clMicUp = clMicUp;
    this.clbottom = clbottom;
    this.ivApplyUpMic = ivApplyUpMic;
    this.ivBack = ivBack;
    this.ivLeave = ivLeave;
    this.ivMic = ivMic;
    this.ivMore = ivMore;
    this.ivShare = ivShare;
    this.ivStatusEmptyImg = ivStatusEmptyImg;
    this.ivVoice = ivVoice;
    this.layoutBottom = layoutBottom;
    this.llEmpty = llEmpty;
    this.llManage = llManage;
    this.mRv = mRv;
    this.tvApplyCount = tvApplyCount;
    this.tvCommunityName = tvCommunityName;
    this.tvCount = tvCount;
    this.tvEmpty = tvEmpty;
    this.tvJoin = tvJoin;
    this.tvNum = tvNum;
    this.tvRoomMode = tvRoomMode;
    this.tvRoomName = tvRoomName;
  }

  @NonNull
  public static LayoutRtcRoomHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The inflated view is added to root only if root is
    // non-null and attachToRoot is true; otherwise the caller must add it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutRtcRoomHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRtcRoomHostBinding>inflateInternal(inflater, R.layout.layout_rtc_room_host, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRtcRoomHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutRtcRoomHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout parameters are dropped and the container's
    // defaults apply when the caller adds the view.
    return ViewDataBinding.<LayoutRtcRoomHostBinding>inflateInternal(inflater, R.layout.layout_rtc_room_host, null, false, component);
  }

  public static LayoutRtcRoomHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutRtcRoomHostBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts ViewDataBinding's result to this type. The view passed in should be the root of
    // layout_rtc_room_host.
    return (LayoutRtcRoomHostBinding)bind(component, view, R.layout.layout_rtc_room_host);
  }
}
