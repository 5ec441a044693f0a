/*
 * Holds typed, final references to the views of the activity_bot_operate_vote layout, and provides
 * factories that either inflate that layout or bind to one that is already inflated. The inflate
 * overloads end in ViewDataBinding.inflateInternal with this layout id, and the bind overloads end
 * in the base bind lookup keyed by the same id. Each non-deprecated overload fills in
 * DataBindingUtil's default component. A subclass finds the views and passes them to the protected
 * constructor, which stores them in field order.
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
import com.mivelio.maoyou.base.widgets.CheckableLinearLayout;
import com.ralrivo.zl.component.edittext.EditTextField;

public abstract class ActivityBotOperateVoteBinding extends ViewDataBinding {
  /**
   * Fields are set once in the constructor and never reassigned. Each is declared NonNull, and its
   * class is the one the subclass must cast the found view to.
   */
  @NonNull
  public final SwitchButton btnImgVoteSwitch;

  @NonNull
  public final SwitchButton btnNimingSwitch;

  @NonNull
  public final SwitchButton btnPublicResultFlag;

  @NonNull
  public final SwitchButton btnRoleSwitch;

  @NonNull
  public final CTopBar cTopBar;

  @NonNull
  public final TextView editDescSize;

  @NonNull
  public final TextView editTitleSize;

  @NonNull
  public final EditTextField edtDesc;

  @NonNull
  public final EditTextField edtTitle;

  @NonNull
  public final ImageView ivVoteMinus;

  @NonNull
  public final ImageView ivVotePlus;

  @NonNull
  public final ConstraintLayout layoutAllAuth;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final CheckableLinearLayout llDesc;

  @NonNull
  public final CheckableLinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlAddSetting;

  @NonNull
  public final ConstraintLayout rlMaxVote;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvRoles;

  @NonNull
  public final TextView tvLotteryTime;

  @NonNull
  public final TextView tvMaxVoteCount;

  @NonNull
  public final TextView tvNewMsg;

  @NonNull
  public final TextView tvNewMsg12;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvPublish1;

  @NonNull
  public final TextView tvPublishChannel;

  /**
   * Arguments follow the field declaration order. Several share a type, such as the four
   * SwitchButtons and the many TextViews, so a swapped argument would still compile and wire the
   * wrong view.
   */
  protected ActivityBotOperateVoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchButton btnImgVoteSwitch, SwitchButton btnNimingSwitch,
      SwitchButton btnPublicResultFlag, SwitchButton btnRoleSwitch, CTopBar cTopBar,
      TextView editDescSize, TextView editTitleSize, EditTextField edtDesc, EditTextField edtTitle,
      ImageView ivVoteMinus, ImageView ivVotePlus, ConstraintLayout layoutAllAuth,
      LinearLayout llBottom, CheckableLinearLayout llDesc, CheckableLinearLayout llTitle,
      RelativeLayout rlAddSetting, ConstraintLayout rlMaxVote, RecyclerView rv,
      RecyclerView rvRoles, TextView tvLotteryTime, TextView tvMaxVoteCount, TextView tvNewMsg,
      TextView tvNewMsg12, TextView tvNotify, TextView tvPreview, TextView tvPublish,
      TextView tvPublish1, TextView tvPublishChannel) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnImgVoteSwitch = btnImgVoteSwitch;
    this.btnNimingSwitch = btnNimingSwitch;
    this.btnPublicResultFlag = btnPublicResultFlag;
    this.btnRoleSwitch = btnRoleSwitch;
    this.cTopBar = cTopBar;
    this.editDescSize = editDescSize;
    this.editTitleSize = editTitleSize;
    this.edtDesc = edtDesc;
    this.edtTitle = edtTitle;
    this.ivVoteMinus = ivVoteMinus;
    this.ivVotePlus = ivVotePlus;
    this.layoutAllAuth = layoutAllAuth;
    this.llBottom = llBottom;
    this.llDesc = llDesc;
    this.llTitle = llTitle;
    this.rlAddSetting = rlAddSetting;
    this.rlMaxVote = rlMaxVote;
    this.rv = rv;
    this.rvRoles = rvRoles;
    this.tvLotteryTime = tvLotteryTime;
    this.tvMaxVoteCount = tvMaxVoteCount;
    this.tvNewMsg = tvNewMsg;
    this.tvNewMsg12 = tvNewMsg12;
    this.tvNotify = tvNotify;
    this.tvPreview = tvPreview;
    this.tvPublish = tvPublish;
    this.tvPublish1 = tvPublish1;
    this.tvPublishChannel = tvPublishChannel;
  }

  /**
   * Inflates detached: this calls the deprecated overload below with DataBindingUtil's default
   * component, which passes a null parent and attachToRoot false.
   */
  @NonNull
  public static ActivityBotOperateVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBotOperateVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBotOperateVoteBinding>inflateInternal(inflater, R.layout.activity_bot_operate_vote, null, false, component);
  }

  /**
   * With attachToRoot true, the new views are added to root; in both cases the binding for the
   * inflated hierarchy is returned.
   */
  @NonNull
  public static ActivityBotOperateVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBotOperateVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBotOperateVoteBinding>inflateInternal(inflater, R.layout.activity_bot_operate_vote, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from activity_bot_operate_vote; the lookup is keyed by that layout
   * id.
   */
  public static ActivityBotOperateVoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBotOperateVoteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base ViewDataBinding result to this type. A binding of another class would make
    // the cast throw ClassCastException.
    return (ActivityBotOperateVoteBinding)bind(component, view, R.layout.activity_bot_operate_vote);
  }
}
