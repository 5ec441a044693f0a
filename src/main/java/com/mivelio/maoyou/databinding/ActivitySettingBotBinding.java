/*
 * Gives typed access to the views of the activity_setting_bot layout as public final fields. These
 * include the avatar and group-name containers, a bot avatar image, a SwitchButton, a remove
 * TextView, and containers for welcome, vote, lottery and identity-group entries, along with
 * several TextViews. Each static inflate and bind method passes the layout id activity_setting_bot
 * to the data binding library. The library creates the concrete subclass and hands it the found
 * views for the protected constructor. After that, screen code reads the fields to fill in text
 * and attach listeners.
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

import com.kyleduo.switchbutton.SwitchButton;
import com.mivelio.maoyou.R;

public abstract class ActivitySettingBotBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout BOTAvatarLayout;

  @NonNull
  public final RelativeLayout BOTGroupNameLayout;

  @NonNull
  public final TextView arrow;

  @NonNull
  public final ImageView botAvatar;

  @NonNull
  public final TextView btnRemove;

  /**
   * A SwitchButton from the kyleduo library rather than a framework Switch, so its API comes from
   * that library.
   */
  @NonNull
  public final SwitchButton btnSwitch;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RelativeLayout layoutAllLottery;

  @NonNull
  public final RelativeLayout layoutAllVote;

  @NonNull
  public final RelativeLayout layoutIdentityGroup;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final RelativeLayout layoutLottery;

  @NonNull
  public final RelativeLayout layoutLotteryCreate;

  /**
   * This is a LinearLayout, while most of the other layout-prefixed fields are RelativeLayout.
   * Code that treats these containers alike must go by each field's declared type.
   */
  @NonNull
  public final LinearLayout layoutVote;

  @NonNull
  public final RelativeLayout layoutVoteCreate;

  @NonNull
  public final RelativeLayout layoutWelcome;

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
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView textAllVote;

  @NonNull
  public final TextView textIdentityGroup;

  @NonNull
  public final TextView textVoteCreate;

  @NonNull
  public final TextView tvBotGroupName;

  @NonNull
  public final TextView tvNewMsg;

  /**
   * Parameters are sorted by field name, with capital letters before lowercase. So BOTAvatarLayout
   * and BOTGroupNameLayout come before arrow, and text7 comes before textAllVote. The subclass
   * must pass its views in this same sequence.
   */
  protected ActivitySettingBotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout BOTAvatarLayout, RelativeLayout BOTGroupNameLayout, TextView arrow,
      ImageView botAvatar, TextView btnRemove, SwitchButton btnSwitch, ConstraintLayout layout,
      RelativeLayout layoutAllLottery, RelativeLayout layoutAllVote,
      RelativeLayout layoutIdentityGroup, LinearLayout layoutInfo, RelativeLayout layoutLottery,
      RelativeLayout layoutLotteryCreate, LinearLayout layoutVote, RelativeLayout layoutVoteCreate,
      RelativeLayout layoutWelcome, TextView text, TextView text2, TextView text3, TextView text4,
      TextView text5, TextView text6, TextView text7, TextView textAllVote,
      TextView textIdentityGroup, TextView textVoteCreate, TextView tvBotGroupName,
      TextView tvNewMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BOTAvatarLayout = BOTAvatarLayout;
    this.BOTGroupNameLayout = BOTGroupNameLayout;
    this.arrow = arrow;
    this.botAvatar = botAvatar;
    this.btnRemove = btnRemove;
    this.btnSwitch = btnSwitch;
    this.layout = layout;
    this.layoutAllLottery = layoutAllLottery;
    this.layoutAllVote = layoutAllVote;
    this.layoutIdentityGroup = layoutIdentityGroup;
    this.layoutInfo = layoutInfo;
    this.layoutLottery = layoutLottery;
    this.layoutLotteryCreate = layoutLotteryCreate;
    this.layoutVote = layoutVote;
    this.layoutVoteCreate = layoutVoteCreate;
    this.layoutWelcome = layoutWelcome;
    this.text = text;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.textAllVote = textAllVote;
    this.textIdentityGroup = textIdentityGroup;
    this.textVoteCreate = textVoteCreate;
    this.tvBotGroupName = tvBotGroupName;
    this.tvNewMsg = tvNewMsg;
  }

  @NonNull
  public static ActivitySettingBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBotBinding>inflateInternal(inflater, R.layout.activity_setting_bot, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root. The caller, for example via
    // setContentView, must add it to a window.
    return ViewDataBinding.<ActivitySettingBotBinding>inflateInternal(inflater, R.layout.activity_setting_bot, null, false, component);
  }

  public static ActivitySettingBotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBotBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that was inflated from activity_setting_bot and casts the result to
    // this type.
    return (ActivitySettingBotBinding)bind(component, view, R.layout.activity_setting_bot);
  }
}
