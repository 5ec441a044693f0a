/*
 * Holds typed, final references to the views of the activity_bot_operate_lottery layout, and
 * offers static factories that either inflate that layout or attach to a view tree that already
 * exists. All four inflate overloads end in ViewDataBinding.inflateInternal with this layout id.
 * Both bind overloads end in the base bind lookup, keyed by the same id. A concrete subclass finds
 * each view and passes it to the protected constructor, which only stores the references; since
 * the fields are final, they never change after that. The class declares no binding variables, so
 * callers drive the screen by working with these view fields directly.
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

import com.kyleduo.switchbutton.SwitchButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.CTopBar;
import com.mivelio.maoyou.base.widgets.CheckableLinearLayout;
import com.ralrivo.zl.component.edittext.EditTextField;

/**
 * The constructor is protected, so outside code gets instances only through inflate or bind. Those
 * calls resolve to a concrete subclass that has located every view.
 */
public abstract class ActivityBotOperateLotteryBinding extends ViewDataBinding {
  /**
   * Each field below is assigned exactly once, in the constructor, and is declared NonNull. Its
   * declared class is the one the subclass casts the found view to, so a view of another class
   * under the matching id fails with a ClassCastException at construction, not on later use.
   */
  @NonNull
  public final LinearLayout addPrize;

  @NonNull
  public final SwitchButton btnPublicInfoFlag;

  @NonNull
  public final SwitchButton btnPublicResultFlag;

  @NonNull
  public final SwitchButton btnRoleSwitch;

  @NonNull
  public final SwitchButton btnTimeSwitch;

  @NonNull
  public final CTopBar cTopBar;

  @NonNull
  public final TextView editDescSize;

  @NonNull
  public final TextView editTitleSize;

  @NonNull
  public final EditTextField edtDesc;

  @NonNull
  public final EditTextField edtPrize;

  @NonNull
  public final EditTextField edtPrizeInfo;

  @NonNull
  public final EditTextField edtPrizeNum;

  @NonNull
  public final EditTextField edtTitle;

  @NonNull
  public final RoundedImageView ivLotteryLogo;

  @NonNull
  public final ConstraintLayout layoutAllAuth;

  @NonNull
  public final CheckableLinearLayout layoutLimitMemberNum;

  @NonNull
  public final CheckableLinearLayout layoutPrizeInfo;

  @NonNull
  public final EditTextField limitMemberNum;

  /**
   * Both line and line2 are typed as plain View, so only View methods are available on them
   * without a further cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final CheckableLinearLayout llDesc;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final CheckableLinearLayout llPrize;

  @NonNull
  public final CheckableLinearLayout llPrizeNum;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final CheckableLinearLayout llTitle;

  @NonNull
  public final TextView memberOpen;

  @NonNull
  public final LinearLayout memberOpenLayout;

  @NonNull
  public final LinearLayout onePrize;

  @NonNull
  public final RecyclerView prizeImageList;

  @NonNull
  public final RecyclerView prizeList;

  @NonNull
  public final RecyclerView rvRoles;

  @NonNull
  public final LinearLayout timeLimitLayout;

  @NonNull
  public final TextView timeOpen;

  @NonNull
  public final LinearLayout timeOpenLayout;

  @NonNull
  public final TextView tvBeginTime1;

  @NonNull
  public final TextView tvBeginTime2;

  @NonNull
  public final ImageView tvChangeLogo;

  @NonNull
  public final TextView tvEndTime1;

  @NonNull
  public final TextView tvEndTime2;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvLotteryTime;

  @NonNull
  public final TextView tvNewMsg;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvNotify1;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvPrizeInfoSize;

  @NonNull
  public final TextView tvPrizeNum;

  @NonNull
  public final TextView tvPrizeSize;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvPublish1;

  @NonNull
  public final TextView tvPublishChannel;

  /**
   * Arguments arrive in the same order as the field declarations, and each is stored unchanged.
   * Many parameters share a type, such as the four SwitchButtons and the many TextViews. Swapping
   * two of them would still compile but would wire the wrong view, so the order must match the
   * subclass's call exactly.
   */
  protected ActivityBotOperateLotteryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addPrize, SwitchButton btnPublicInfoFlag,
      SwitchButton btnPublicResultFlag, SwitchButton btnRoleSwitch, SwitchButton btnTimeSwitch,
      CTopBar cTopBar, TextView editDescSize, TextView editTitleSize, EditTextField edtDesc,
      EditTextField edtPrize, EditTextField edtPrizeInfo, EditTextField edtPrizeNum,
      EditTextField edtTitle, RoundedImageView ivLotteryLogo, ConstraintLayout layoutAllAuth,
      CheckableLinearLayout layoutLimitMemberNum, CheckableLinearLayout layoutPrizeInfo,
      EditTextField limitMemberNum, View line, View line2, LinearLayout llBottom,
      CheckableLinearLayout llDesc, LinearLayout llEndTime, CheckableLinearLayout llPrize,
      CheckableLinearLayout llPrizeNum, LinearLayout llStartTime, CheckableLinearLayout llTitle,
      TextView memberOpen, LinearLayout memberOpenLayout, LinearLayout onePrize,
      RecyclerView prizeImageList, RecyclerView prizeList, RecyclerView rvRoles,
      LinearLayout timeLimitLayout, TextView timeOpen, LinearLayout timeOpenLayout,
      TextView tvBeginTime1, TextView tvBeginTime2, ImageView tvChangeLogo, TextView tvEndTime1,
      TextView tvEndTime2, TextView tvLimit, TextView tvLotteryTime, TextView tvNewMsg,
      TextView tvNotify, TextView tvNotify1, TextView tvPreview, TextView tvPrizeInfoSize,
      TextView tvPrizeNum, TextView tvPrizeSize, TextView tvPublish, TextView tvPublish1,
      TextView tvPublishChannel) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass shown passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addPrize = addPrize;
    this.btnPublicInfoFlag = btnPublicInfoFlag;
    this.btnPublicResultFlag = btnPublicResultFlag;
    this.btnRoleSwitch = btnRoleSwitch;
    this.btnTimeSwitch = btnTimeSwitch;
    this.cTopBar = cTopBar;
    this.editDescSize = editDescSize;
    this.editTitleSize = editTitleSize;
    this.edtDesc = edtDesc;
    this.edtPrize = edtPrize;
    this.edtPrizeInfo = edtPrizeInfo;
    this.edtPrizeNum = edtPrizeNum;
    this.edtTitle = edtTitle;
    this.ivLotteryLogo = ivLotteryLogo;
    this.layoutAllAuth = layoutAllAuth;
    this.layoutLimitMemberNum = layoutLimitMemberNum;
    this.layoutPrizeInfo = layoutPrizeInfo;
    this.limitMemberNum = limitMemberNum;
    this.line = line;
    this.line2 = line2;
    this.llBottom = llBottom;
    this.llDesc = llDesc;
    this.llEndTime = llEndTime;
    this.llPrize = llPrize;
    this.llPrizeNum = llPrizeNum;
    this.llStartTime = llStartTime;
    this.llTitle = llTitle;
    this.memberOpen = memberOpen;
    this.memberOpenLayout = memberOpenLayout;
    this.onePrize = onePrize;
    this.prizeImageList = prizeImageList;
    this.prizeList = prizeList;
    this.rvRoles = rvRoles;
    this.timeLimitLayout = timeLimitLayout;
    this.timeOpen = timeOpen;
    this.timeOpenLayout = timeOpenLayout;
    this.tvBeginTime1 = tvBeginTime1;
    this.tvBeginTime2 = tvBeginTime2;
    this.tvChangeLogo = tvChangeLogo;
    this.tvEndTime1 = tvEndTime1;
    this.tvEndTime2 = tvEndTime2;
    this.tvLimit = tvLimit;
    this.tvLotteryTime = tvLotteryTime;
    this.tvNewMsg = tvNewMsg;
    this.tvNotify = tvNotify;
    this.tvNotify1 = tvNotify1;
    this.tvPreview = tvPreview;
    this.tvPrizeInfoSize = tvPrizeInfoSize;
    this.tvPrizeNum = tvPrizeNum;
    this.tvPrizeSize = tvPrizeSize;
    this.tvPublish = tvPublish;
    this.tvPublish1 = tvPublish1;
    this.tvPublishChannel = tvPublishChannel;
  }

  /**
   * Uses DataBindingUtil's default component and routes through the deprecated overload below,
   * which inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityBotOperateLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBotOperateLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new hierarchy is returned detached, with this
    // layout id selecting what is inflated.
    return ViewDataBinding.<ActivityBotOperateLotteryBinding>inflateInternal(inflater, R.layout.activity_bot_operate_lottery, null, false, component);
  }

  /**
   * When attachToRoot is true, the inflated views are added to root. Either way, the returned
   * binding wraps the new hierarchy.
   */
  @NonNull
  public static ActivityBotOperateLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBotOperateLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBotOperateLotteryBinding>inflateInternal(inflater, R.layout.activity_bot_operate_lottery, root, attachToRoot, component);
  }

  /**
   * Wraps views that were already inflated instead of creating new ones. The view must come from
   * activity_bot_operate_lottery, because the lookup is keyed by that layout id.
   */
  public static ActivityBotOperateLotteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBotOperateLotteryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so this cast narrows it. A binding of any
    // other class reaching this point would throw ClassCastException.
    return (ActivityBotOperateLotteryBinding)bind(component, view, R.layout.activity_bot_operate_lottery);
  }
}
