/*
 * Exposes the views of the layout_bot_info_dialog layout as final fields: two ImageViews, eleven
 * containers and twelve TextViews. Instances are not built directly. The static inflate and bind
 * methods ask the data binding library for the class registered for
 * R.layout.layout_bot_info_dialog, and that subclass finds each view and passes them all to the
 * protected constructor. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;

public abstract class LayoutBotInfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final TextView intro;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RelativeLayout layoutAllLottery;

  @NonNull
  public final RelativeLayout layoutAllVote;

  @NonNull
  public final RelativeLayout layoutIdentityGroup;

  @NonNull
  public final RelativeLayout layoutLottery;

  @NonNull
  public final RelativeLayout layoutLotteryCreate;

  /**
   * layoutName and layoutVote are LinearLayouts while every other layout* field is a
   * RelativeLayout; changing a container type in the layout means changing the field type here and
   * the matching cast in LayoutBotInfoDialogBindingImpl.
   */
  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final RelativeLayout layoutNickname;

  @NonNull
  public final LinearLayout layoutVote;

  @NonNull
  public final RelativeLayout layoutVoteCreate;

  @NonNull
  public final RelativeLayout layoutWelcome;

  /**
   * text through text5 are named only by position, so the layout's ids decide which view each
   * holds; keep those ids in step when editing the XML.
   */
  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView textAllVote;

  @NonNull
  public final TextView textIdentityGroup;

  @NonNull
  public final TextView textVoteCreate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRid;

  /**
   * Many parameters share a type (twelve TextViews, nine RelativeLayouts), so arguments passed in
   * the wrong order still compile but point fields at the wrong views; the subclass must follow
   * this exact order.
   */
  protected LayoutBotInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnMore, TextView intro, ImageView ivAvatar, RelativeLayout layoutAllLottery,
      RelativeLayout layoutAllVote, RelativeLayout layoutIdentityGroup,
      RelativeLayout layoutLottery, RelativeLayout layoutLotteryCreate, LinearLayout layoutName,
      RelativeLayout layoutNickname, LinearLayout layoutVote, RelativeLayout layoutVoteCreate,
      RelativeLayout layoutWelcome, TextView text, TextView text2, TextView text3, TextView text4,
      TextView text5, TextView textAllVote, TextView textIdentityGroup, TextView textVoteCreate,
      TextView tvName, TextView tvNickname, TextView tvRid) {
    // The parent must be initialised first because it records the root view and the binding
    // component before any field is used.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.intro = intro;
    this.ivAvatar = ivAvatar;
    this.layoutAllLottery = layoutAllLottery;
    this.layoutAllVote = layoutAllVote;
    this.layoutIdentityGroup = layoutIdentityGroup;
    this.layoutLottery = layoutLottery;
    this.layoutLotteryCreate = layoutLotteryCreate;
    this.layoutName = layoutName;
    this.layoutNickname = layoutNickname;
    this.layoutVote = layoutVote;
    this.layoutVoteCreate = layoutVoteCreate;
    this.layoutWelcome = layoutWelcome;
    this.text = text;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.textAllVote = textAllVote;
    this.textIdentityGroup = textIdentityGroup;
    this.textVoteCreate = textVoteCreate;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
    this.tvRid = tvRid;
  }

  @NonNull
  public static LayoutBotInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so that callers need no component object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBotInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_bot_info_dialog and returns the binding the library
    // has registered for that layout id.
    return ViewDataBinding.<LayoutBotInfoDialogBinding>inflateInternal(inflater, R.layout.layout_bot_info_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBotInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBotInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to take layout parameters from.
    return ViewDataBinding.<LayoutBotInfoDialogBinding>inflateInternal(inflater, R.layout.layout_bot_info_dialog, null, false, component);
  }

  public static LayoutBotInfoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBotInfoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a layout_bot_info_dialog inflation for the returned binding to be
    // of this type.
    return (LayoutBotInfoDialogBinding)bind(component, view, R.layout.layout_bot_info_dialog);
  }
}
