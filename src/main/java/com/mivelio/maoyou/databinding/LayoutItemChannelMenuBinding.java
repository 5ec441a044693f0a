/*
 * Binds a channel menu item. The binding holds a main ConstraintLayout, an unread-count text, an
 * auth icon, an indicator view, an avatar image inside a RelativeLayout, and a background image.
 * Inflation always routes through bind, which looks up seven children by id and throws if any is
 * missing. The root LinearLayout is reachable through two fields that hold the same instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.maoyou.R;

public final class LayoutItemChannelMenuBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it with the same LinearLayout as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final TextView conversationUnread;

  @NonNull
  public final ImageView iconAuth;

  @NonNull
  public final View indicator;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RelativeLayout ivAvatarLayout;

  @NonNull
  public final ImageView ivBg1;

  /**
   * Not looked up by id: bind passes the root view itself here, so it and rootView_ are the same
   * object.
   */
  @NonNull
  public final LinearLayout rootView;

  private LayoutItemChannelMenuBinding(@NonNull LinearLayout rootView_,
      @NonNull ConstraintLayout clMain, @NonNull TextView conversationUnread,
      @NonNull ImageView iconAuth, @NonNull View indicator, @NonNull ImageView ivAvatar,
      @NonNull RelativeLayout ivAvatarLayout, @NonNull ImageView ivBg1,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.clMain = clMain;
    this.conversationUnread = conversationUnread;
    this.iconAuth = iconAuth;
    this.indicator = indicator;
    this.ivAvatar = ivAvatar;
    this.ivAvatarLayout = ivAvatarLayout;
    this.ivBg1 = ivBg1;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutItemChannelMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemChannelMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never lets the inflater attach the root. The manual addView below therefore needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_channel_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemChannelMenuBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    // The order is clMain, conversation_unread, iconAuth, indicator, ivAvatar, ivAvatarLayout,
    // ivBg1. For example, with the first three present and indicator missing, id is left at
    // R.id.indicator, and the avatar views are never searched.
    missingId: {
      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.conversation_unread;
      TextView conversationUnread = ViewBindings.findChildViewById(rootView, id);
      if (conversationUnread == null) {
        break missingId;
      }

      id = R.id.iconAuth;
      ImageView iconAuth = ViewBindings.findChildViewById(rootView, id);
      if (iconAuth == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatarLayout;
      RelativeLayout ivAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarLayout == null) {
        break missingId;
      }

      id = R.id.ivBg1;
      ImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg1 == null) {
        break missingId;
      }

      // The cast happens only after all seven children were found. A root that is not a
      // LinearLayout therefore throws ClassCastException, not the missing-view error.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // The first and last arguments are the same root, stored in rootView_ and rootView
      // respectively.
      return new LayoutItemChannelMenuBinding((LinearLayout) rootView, clMain, conversationUnread,
          iconAuth, indicator, ivAvatar, ivAvatarLayout, ivBg1, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
