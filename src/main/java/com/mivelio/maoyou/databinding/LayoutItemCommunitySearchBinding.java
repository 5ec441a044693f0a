/*
 * Binds the community search row, a LinearLayout root with seven required child views: the avatar
 * image and its RelativeLayout container, an auth icon and auth text, and name, description and
 * member-count text views. Callers use inflate, which creates the layout and passes it to bind, or
 * call bind directly on an existing view such as a recycled item. bind looks up each id in a fixed
 * order and builds the binding only when all seven are found, so a returned instance never holds a
 * null field.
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

public final class LayoutItemCommunitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconAuth;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RelativeLayout ivAvatarLayout;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMembers;

  @NonNull
  public final TextView tvName;

  /**
   * Private so that instances come only from bind, after every child has been checked.
   */
  private LayoutItemCommunitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconAuth, @NonNull ImageView ivAvatar,
      @NonNull RelativeLayout ivAvatarLayout, @NonNull TextView tvAuth,
      @NonNull TextView tvDescription, @NonNull TextView tvMembers, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.iconAuth = iconAuth;
    this.ivAvatar = ivAvatar;
    this.ivAvatarLayout = ivAvatarLayout;
    this.tvAuth = tvAuth;
    this.tvDescription = tvDescription;
    this.tvMembers = tvMembers;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCommunitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent to supply layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCommunitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false gives the root layout params from parent,
    // yet the decision to attach stays with the flag below.
    View root = inflater.inflate(R.layout.layout_item_community_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCommunitySearchBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order. If both iconAuth and tvName are missing, id holds
      // R.id.iconAuth at the break and only that name is reported.
      id = R.id.iconAuth;
      ImageView iconAuth = ViewBindings.findChildViewById(rootView, id);
      if (iconAuth == null) {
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

      id = R.id.tvAuth;
      TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMembers;
      TextView tvMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvMembers == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; a different root class would
      // raise ClassCastException here instead of the missing-view error.
      return new LayoutItemCommunitySearchBinding((LinearLayout) rootView, iconAuth, ivAvatar,
          ivAvatarLayout, tvAuth, tvDescription, tvMembers, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name. For example, "Missing required view with ID:
    // com.mivelio.maoyou:id/ivAvatar" when ivAvatar is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
