/*
 * Binds the community square card: a LinearLayout root holding ten required children. These
 * include a RoundedImageView background with an ImageView shadow, a ScaleRatingBar, the avatar
 * inside a RelativeLayout, and text views for auth, name, description and member count. Both
 * inflate overloads end in bind, the sole caller of the private constructor. bind resolves the ten
 * ids one by one and stops at the first absent one, so a binding exists only when all ten views
 * are present.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.ratingbar.ScaleRatingBar;

public final class LayoutItemCommunitySquareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with the library's RoundedImageView type rather than ImageView, so callers get that
   * type's own methods without a cast.
   */
  @NonNull
  public final RoundedImageView communityBg;

  @NonNull
  public final ImageView communityBgShadow;

  @NonNull
  public final ImageView iconAuth;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RelativeLayout ivAvatarLayout;

  /**
   * Exposes the app's ScaleRatingBar as its own type, so rating calls need no cast.
   */
  @NonNull
  public final ScaleRatingBar simpleRatingBar;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMembers;

  @NonNull
  public final TextView tvName;

  private LayoutItemCommunitySquareBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView communityBg, @NonNull ImageView communityBgShadow,
      @NonNull ImageView iconAuth, @NonNull ImageView ivAvatar,
      @NonNull RelativeLayout ivAvatarLayout, @NonNull ScaleRatingBar simpleRatingBar,
      @NonNull TextView tvAuth, @NonNull TextView tvDescription, @NonNull TextView tvMembers,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.communityBg = communityBg;
    this.communityBgShadow = communityBgShadow;
    this.iconAuth = iconAuth;
    this.ivAvatar = ivAvatar;
    this.ivAvatarLayout = ivAvatarLayout;
    this.simpleRatingBar = simpleRatingBar;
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
  public static LayoutItemCommunitySquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the returned root has no parent and no layout
    // params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCommunitySquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call. Attaching happens below through addView only when
    // attachToParent is true, so a null parent combined with true fails with NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_community_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCommunitySquareBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.communityBg;
      // findChildViewById is generic, so its result is cast to RoundedImageView at this
      // assignment. A view with this id but of another class raises ClassCastException rather than
      // taking the break; a null result passes the cast and takes the break.
      RoundedImageView communityBg = ViewBindings.findChildViewById(rootView, id);
      if (communityBg == null) {
        break missingId;
      }

      id = R.id.communityBgShadow;
      ImageView communityBgShadow = ViewBindings.findChildViewById(rootView, id);
      if (communityBgShadow == null) {
        break missingId;
      }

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

      // Checked after the five image and layout views. If it is missing along with any later text
      // view, R.id.simpleRatingBar is the name reported.
      id = R.id.simpleRatingBar;
      ScaleRatingBar simpleRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleRatingBar == null) {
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

      // All ten references are non-null at this point, matching the @NonNull fields; the
      // LinearLayout cast expects the layout's root to be that class.
      return new LayoutItemCommunitySquareBinding((LinearLayout) rootView, communityBg,
          communityBgShadow, iconAuth, ivAvatar, ivAvatarLayout, simpleRatingBar, tvAuth,
          tvDescription, tvMembers, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
