/*
 * Wraps the fragment_channel_list layout, whose root is a RadiusCardView, in a view binding that
 * exposes thirteen required child views. These are an AppBarLayout, a CollapsingToolbarLayout, two
 * ConstraintLayouts, two RecyclerViews, six image views (one of them a RoundedImageView) and a
 * TextView. bind checks every view in a fixed order and throws on the first that is absent.
 * inflate only builds the tree and delegates to bind, so both paths give the same guarantees.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.RadiusCardView;

public final class FragmentChannelListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its concrete RadiusCardView type.
   */
  @NonNull
  private final RadiusCardView rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clMore;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * One of two RecyclerViews: this one is found by the game_rv id, the other by the rv id.
   */
  @NonNull
  public final RecyclerView gameRv;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ImageView ivJoin;

  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivShopping;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCommunityName;

  private FragmentChannelListBinding(@NonNull RadiusCardView rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clMore,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull RecyclerView gameRv,
      @NonNull ImageView ivInvite, @NonNull ImageView ivJoin, @NonNull RoundedImageView ivLogo,
      @NonNull ImageView ivMore, @NonNull ImageView ivShopping, @NonNull ImageView ivSign,
      @NonNull RecyclerView rv, @NonNull TextView tvCommunityName) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.clHeader = clHeader;
    this.clMore = clMore;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.gameRv = gameRv;
    this.ivInvite = ivInvite;
    this.ivJoin = ivJoin;
    this.ivLogo = ivLogo;
    this.ivMore = ivMore;
    this.ivShopping = ivShopping;
    this.ivSign = ivSign;
    this.rv = rv;
    this.tvCommunityName = tvCommunityName;
  }

  @Override
  @NonNull
  public RadiusCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root that bind casts; parent
    // must be non-null if attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup searches below rootView for its id and leaves id set to it. On the first null
    // the break skips the remaining lookups: an absent clMore, for example, stops the chain before
    // collapsing_toolbar_layout is searched, and the exception names clMore.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.clMore;
      ConstraintLayout clMore = ViewBindings.findChildViewById(rootView, id);
      if (clMore == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.game_rv;
      RecyclerView gameRv = ViewBindings.findChildViewById(rootView, id);
      if (gameRv == null) {
        break missingId;
      }

      id = R.id.ivInvite;
      ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.ivJoin;
      ImageView ivJoin = ViewBindings.findChildViewById(rootView, id);
      if (ivJoin == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      RoundedImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivShopping;
      ImageView ivShopping = ViewBindings.findChildViewById(rootView, id);
      if (ivShopping == null) {
        break missingId;
      }

      id = R.id.ivSign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvCommunityName;
      TextView tvCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is handed a view that is not a
      // RadiusCardView, even if every child was found.
      return new FragmentChannelListBinding((RadiusCardView) rootView, appbarLayout, clHeader,
          clMore, collapsingToolbarLayout, gameRv, ivInvite, ivJoin, ivLogo, ivMore, ivShopping,
          ivSign, rv, tvCommunityName);
    }
    // getResourceName turns the numeric id into its full resource name for the message; this line
    // is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
