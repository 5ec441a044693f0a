/*
 * Wraps the fragment_mine layout in an object holding typed references to its MyScrollview root
 * and 23 required child views. Either inflate overload builds the view tree with LayoutInflater,
 * adds it to the parent only when asked, and passes the root to bind. bind looks up every child by
 * id and builds the binding only when all of them exist. The references are final and set once by
 * the private constructor, so a binding never holds a partial or changing set of views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.MyScrollview;

/**
 * Implements ViewBinding, whose only method is getRoot; all other view access goes through the
 * public final fields.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a MyScrollview rather than a
   * plain View.
   */
  @NonNull
  private final MyScrollview rootView;

  @NonNull
  public final ImageView iconAuth;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatar1;

  @NonNull
  public final RelativeLayout ivAvatarLayout;

  @NonNull
  public final LinearLayout layoutHelp;

  @NonNull
  public final LinearLayout layoutSetting;

  @NonNull
  public final LinearLayout layoutVersion;

  @NonNull
  public final LinearLayout llUserStatus;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAccountSetting;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvBlackList;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvDigitalWallet;

  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final TextView tvGoWeb;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProfileSetting;

  @NonNull
  public final TextView tvRenzheng;

  @NonNull
  public final TextView tvSystemSetting;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserStatus;

  /**
   * Private so that bind is the only way to create a binding, which means every argument has
   * already passed a null check against the inflated tree.
   */
  private FragmentMineBinding(@NonNull MyScrollview rootView, @NonNull ImageView iconAuth,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivAvatar1,
      @NonNull RelativeLayout ivAvatarLayout, @NonNull LinearLayout layoutHelp,
      @NonNull LinearLayout layoutSetting, @NonNull LinearLayout layoutVersion,
      @NonNull LinearLayout llUserStatus, @NonNull TextView tvAbout,
      @NonNull TextView tvAccountSetting, @NonNull TextView tvAuth, @NonNull TextView tvBlackList,
      @NonNull TextView tvClearCache, @NonNull TextView tvDigitalWallet,
      @NonNull TextView tvFeedBack, @NonNull TextView tvGoWeb, @NonNull TextView tvLogout,
      @NonNull TextView tvName, @NonNull TextView tvProfileSetting, @NonNull TextView tvRenzheng,
      @NonNull TextView tvSystemSetting, @NonNull TextView tvUserId,
      @NonNull TextView tvUserStatus) {
    this.rootView = rootView;
    this.iconAuth = iconAuth;
    this.ivAvatar = ivAvatar;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatarLayout = ivAvatarLayout;
    this.layoutHelp = layoutHelp;
    this.layoutSetting = layoutSetting;
    this.layoutVersion = layoutVersion;
    this.llUserStatus = llUserStatus;
    this.tvAbout = tvAbout;
    this.tvAccountSetting = tvAccountSetting;
    this.tvAuth = tvAuth;
    this.tvBlackList = tvBlackList;
    this.tvClearCache = tvClearCache;
    this.tvDigitalWallet = tvDigitalWallet;
    this.tvFeedBack = tvFeedBack;
    this.tvGoWeb = tvGoWeb;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
    this.tvProfileSetting = tvProfileSetting;
    this.tvRenzheng = tvRenzheng;
    this.tvSystemSetting = tvSystemSetting;
    this.tvUserId = tvUserId;
    this.tvUserStatus = tvUserStatus;
  }

  @Override
  @NonNull
  public MyScrollview getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container from which to build LayoutParams for the
    // root's layout attributes; use the three-argument overload when the view will live inside a
    // known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent instead of the layout root; the parent still supplies LayoutParams, and
    // the attach happens just below.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException; the root is added after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root view of a fragment_mine inflation: the cast before the constructor fails with
   * ClassCastException if rootView is not a MyScrollview.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names exactly the view
    // that was absent.
    missingId: {
      id = R.id.icon_auth;
      // findChildViewById returns null rather than throwing when no matching view is found, which
      // is what lets each check below break out.
      ImageView iconAuth = ViewBindings.findChildViewById(rootView, id);
      if (iconAuth == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first absent view; if both iv_avatar1 and
      // tv_logout were missing, only iv_avatar1 would be reported.
      id = R.id.iv_avatar1;
      ImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.ivAvatarLayout;
      RelativeLayout ivAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarLayout == null) {
        break missingId;
      }

      id = R.id.layout_help;
      LinearLayout layoutHelp = ViewBindings.findChildViewById(rootView, id);
      if (layoutHelp == null) {
        break missingId;
      }

      id = R.id.layoutSetting;
      LinearLayout layoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetting == null) {
        break missingId;
      }

      id = R.id.layoutVersion;
      LinearLayout layoutVersion = ViewBindings.findChildViewById(rootView, id);
      if (layoutVersion == null) {
        break missingId;
      }

      id = R.id.llUserStatus;
      LinearLayout llUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (llUserStatus == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_account_setting;
      TextView tvAccountSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountSetting == null) {
        break missingId;
      }

      id = R.id.tv_auth;
      TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_blackList;
      TextView tvBlackList = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackList == null) {
        break missingId;
      }

      id = R.id.tv_clear_cache;
      TextView tvClearCache = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCache == null) {
        break missingId;
      }

      id = R.id.tv_digital_wallet;
      TextView tvDigitalWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvDigitalWallet == null) {
        break missingId;
      }

      id = R.id.tv_feed_back;
      TextView tvFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedBack == null) {
        break missingId;
      }

      id = R.id.tv_goWeb;
      TextView tvGoWeb = ViewBindings.findChildViewById(rootView, id);
      if (tvGoWeb == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_profile_setting;
      TextView tvProfileSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileSetting == null) {
        break missingId;
      }

      id = R.id.tv_renzheng;
      TextView tvRenzheng = ViewBindings.findChildViewById(rootView, id);
      if (tvRenzheng == null) {
        break missingId;
      }

      id = R.id.tv_system_setting;
      TextView tvSystemSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemSetting == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tvUserStatus;
      TextView tvUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUserStatus == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast relies on the layout root being a
      // MyScrollview.
      return new FragmentMineBinding((MyScrollview) rootView, iconAuth, ivAvatar, ivAvatar1,
          ivAvatarLayout, layoutHelp, layoutSetting, layoutVersion, llUserStatus, tvAbout,
          tvAccountSetting, tvAuth, tvBlackList, tvClearCache, tvDigitalWallet, tvFeedBack, tvGoWeb,
          tvLogout, tvName, tvProfileSetting, tvRenzheng, tvSystemSetting, tvUserId, tvUserStatus);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_name is reported with a
    // name ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
