/*
 * Gives typed access to the six child views of the group-member row layout and its
 * ConstraintLayout root, so callers skip repeated lookups. Every instance comes from bind: either
 * called directly on an inflated view, or through the inflate overloads, which inflate the layout
 * and then pass the root to bind. bind checks each required child in a fixed order and throws
 * naming the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.CTextButton;

public final class LayoutItemIdGroupMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView botIcon;

  @NonNull
  public final TextView btnRemove;

  @NonNull
  public final LinearLayout layoutRemove;

  @NonNull
  public final CTextButton tvOwner;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userName;

  /**
   * Private, so that every instance has passed the null checks in bind; each argument is stored as
   * given.
   */
  private LayoutItemIdGroupMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView botIcon, @NonNull TextView btnRemove, @NonNull LinearLayout layoutRemove,
      @NonNull CTextButton tvOwner, @NonNull ImageView userAvatar, @NonNull TextView userName) {
    this.rootView = rootView;
    this.botIcon = botIcon;
    this.btnRemove = btnRemove;
    this.layoutRemove = layoutRemove;
    this.tvOwner = tvOwner;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemIdGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemIdGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters;
    // attaching happens by hand below. If attachToParent is true, the parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.layout_item_id_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemIdGroupMemberBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below with its id.
    int id;
    // Lookups run in field order, so when several views are absent the message names the earliest,
    // e.g. btnRemove before user_name.
    missingId: {
      id = R.id.botIcon;
      ImageView botIcon = ViewBindings.findChildViewById(rootView, id);
      if (botIcon == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      TextView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.layout_remove;
      LinearLayout layoutRemove = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemove == null) {
        break missingId;
      }

      id = R.id.tvOwner;
      CTextButton tvOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvOwner == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutItemIdGroupMemberBinding((ConstraintLayout) rootView, botIcon, btnRemove,
          layoutRemove, tvOwner, userAvatar, userName);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the message reads
    // like ...:id/user_avatar instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
