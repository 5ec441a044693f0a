/*
 * Binds the level row layout: rank number shown as an image and as text, a level label on a card,
 * plus the user's avatar and name, all under a ConstraintLayout root. The inflate overloads create
 * the view tree and pass it to bind. bind resolves seven children in a set order and fails fast on
 * the first missing one, so a binding never holds a null field.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.maoyou.R;

public final class LayoutItemLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bgLevel;

  @NonNull
  public final ImageView ivNo;

  @NonNull
  public final LinearLayout rankLayout;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userName;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private LayoutItemLevelBinding(@NonNull ConstraintLayout rootView, @NonNull CardView bgLevel,
      @NonNull ImageView ivNo, @NonNull LinearLayout rankLayout, @NonNull TextView tvLevel,
      @NonNull TextView tvNo, @NonNull ImageView userAvatar, @NonNull TextView userName) {
    this.rootView = rootView;
    this.bgLevel = bgLevel;
    this.ivNo = ivNo;
    this.rankLayout = rankLayout;
    this.tvLevel = tvLevel;
    this.tvNo = tvNo;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; attaching happens below only when asked, and that path
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemLevelBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below with its id.
    int id;
    // Seven lookups in order, from bgLevel through user_name. For example, if both ivNo and tvNo
    // are missing, ivNo is the one reported.
    missingId: {
      id = R.id.bgLevel;
      CardView bgLevel = ViewBindings.findChildViewById(rootView, id);
      if (bgLevel == null) {
        break missingId;
      }

      id = R.id.ivNo;
      ImageView ivNo = ViewBindings.findChildViewById(rootView, id);
      if (ivNo == null) {
        break missingId;
      }

      id = R.id.rankLayout;
      LinearLayout rankLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankLayout == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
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

      // The cast assumes the layout's root tag is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LayoutItemLevelBinding((ConstraintLayout) rootView, bgLevel, ivNo, rankLayout,
          tvLevel, tvNo, userAvatar, userName);
    }
    // Resolves the failing int id back to its entry name, so a layout mismatch can be read
    // directly in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
