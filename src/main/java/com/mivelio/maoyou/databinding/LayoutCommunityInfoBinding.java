/*
 * Holds typed references to 32 named views of the layout_community_info layout, grouped under
 * topLayout and bottomLayout ConstraintLayouts: text labels, icons, row containers and two divider
 * views. LayoutCommunityInfoBindingImpl finds the views and passes them to the protected
 * constructor. Callers get a binding from inflate or bind, whose short forms add the default
 * component before naming the layout id. After construction the fields never change, so code can
 * hold on to any of them for the binding's lifetime.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;

public abstract class LayoutCommunityInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final CardView bgLevel;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView exitCommunityBtn;

  @NonNull
  public final ImageView iconAuthCommunity;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout layoutBOT;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayout layoutChannel;

  @NonNull
  public final RelativeLayout layoutCommunityLevel;

  @NonNull
  public final RelativeLayout layoutCreateChannel;

  @NonNull
  public final RelativeLayout layoutCreateChannelType;

  @NonNull
  public final LinearLayout layoutExitCommunity;

  @NonNull
  public final LinearLayout layoutGroupSetting;

  @NonNull
  public final LinearLayout layoutInvite;

  @NonNull
  public final RelativeLayout layoutInviteCode;

  @NonNull
  public final LinearLayout layoutMember;

  @NonNull
  public final RelativeLayout layoutMemberList;

  @NonNull
  public final RelativeLayout layoutModifyNickname;

  @NonNull
  public final LinearLayout layoutNotifySetting;

  /**
   * line1 and line2 are typed only as View, so only the View API is available on them without a
   * cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView memberNum;

  @NonNull
  public final TextView text;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvAuthCommunity;

  @NonNull
  public final TextView tvCommunityDesc;

  @NonNull
  public final TextView tvCommunityName;

  @NonNull
  public final TextView tvCommunityNo;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNickname;

  /**
   * Parameters follow the alphabetical order of the fields, not the order in the layout. The
   * subclass supplies each one from its own slot; for example, arrow comes from index 23 and
   * tvNickname from index 19. Ten of the parameters are TextView and several share LinearLayout or
   * RelativeLayout, so a swapped argument compiles silently and binds the wrong view.
   */
  protected LayoutCommunityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, CardView bgLevel, ConstraintLayout bottomLayout, TextView exitCommunityBtn,
      ImageView iconAuthCommunity, ImageView ivLogo, RelativeLayout layoutBOT,
      LinearLayout layoutButton, LinearLayout layoutChannel,
      RelativeLayout layoutCommunityLevel, RelativeLayout layoutCreateChannel,
      RelativeLayout layoutCreateChannelType, LinearLayout layoutExitCommunity,
      LinearLayout layoutGroupSetting, LinearLayout layoutInvite,
      RelativeLayout layoutInviteCode, LinearLayout layoutMember,
      RelativeLayout layoutMemberList, RelativeLayout layoutModifyNickname,
      LinearLayout layoutNotifySetting, View line1, View line2, TextView memberNum, TextView text,
      ConstraintLayout topLayout, TextView tvAuthCommunity, TextView tvCommunityDesc,
      TextView tvCommunityName, TextView tvCommunityNo, TextView tvInviteCode, TextView tvLevel,
      TextView tvNickname) {
    // ViewDataBinding receives the component, the layout's top view and the observed-field count
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.bgLevel = bgLevel;
    this.bottomLayout = bottomLayout;
    this.exitCommunityBtn = exitCommunityBtn;
    this.iconAuthCommunity = iconAuthCommunity;
    this.ivLogo = ivLogo;
    this.layoutBOT = layoutBOT;
    this.layoutButton = layoutButton;
    this.layoutChannel = layoutChannel;
    this.layoutCommunityLevel = layoutCommunityLevel;
    this.layoutCreateChannel = layoutCreateChannel;
    this.layoutCreateChannelType = layoutCreateChannelType;
    this.layoutExitCommunity = layoutExitCommunity;
    this.layoutGroupSetting = layoutGroupSetting;
    this.layoutInvite = layoutInvite;
    this.layoutInviteCode = layoutInviteCode;
    this.layoutMember = layoutMember;
    this.layoutMemberList = layoutMemberList;
    this.layoutModifyNickname = layoutModifyNickname;
    this.layoutNotifySetting = layoutNotifySetting;
    this.line1 = line1;
    this.line2 = line2;
    this.memberNum = memberNum;
    this.text = text;
    this.topLayout = topLayout;
    this.tvAuthCommunity = tvAuthCommunity;
    this.tvCommunityDesc = tvCommunityDesc;
    this.tvCommunityName = tvCommunityName;
    this.tvCommunityNo = tvCommunityNo;
    this.tvInviteCode = tvInviteCode;
    this.tvLevel = tvLevel;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static LayoutCommunityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. With attachToRoot false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommunityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommunityInfoBinding>inflateInternal(inflater, R.layout.layout_community_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommunityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommunityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent. The caller must attach getRoot() to a container.
    return ViewDataBinding.<LayoutCommunityInfoBinding>inflateInternal(inflater, R.layout.layout_community_info, null, false, component);
  }

  @NonNull
  public static LayoutCommunityInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommunityInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the top view of layout_community_info. ViewDataBinding resolves the binding
    // for that layout id, and the result is cast to this type.
    return (LayoutCommunityInfoBinding)bind(component, view, R.layout.layout_community_info);
  }
}
