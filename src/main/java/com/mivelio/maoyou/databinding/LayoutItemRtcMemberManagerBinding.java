/*
 * Binds the rtc member manager item layout: seven child views (a level card, avatar, mic and more
 * icons, a ripple view and two texts) under a ConstraintLayout root. The inflate overloads inflate
 * layout_item_rtc_member_manager and delegate to bind. Bind looks up each view by id and either
 * returns a filled holder or throws, naming the missing view.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.ripple.RippleView;

public final class LayoutItemRtcMemberManagerBinding implements ViewBinding {
  /**
   * Root of the item, returned by getRoot; the same object that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bgLevel;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMemberMic;

  @NonNull
  public final ImageView ivMemberMore;

  @NonNull
  public final RippleView rippleFill;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the stored references is
   * null.
   */
  private LayoutItemRtcMemberManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView bgLevel, @NonNull ImageView ivAvatar, @NonNull ImageView ivMemberMic,
      @NonNull ImageView ivMemberMore, @NonNull RippleView rippleFill, @NonNull TextView tvLevel,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bgLevel = bgLevel;
    this.ivAvatar = ivAvatar;
    this.ivMemberMic = ivMemberMic;
    this.ivMemberMore = ivMemberMore;
    this.rippleFill = rippleFill;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRtcMemberManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRtcMemberManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so the returned view is the item
    // root; that is what bind needs, since a true flag would make the inflater return the parent.
    View root = inflater.inflate(R.layout.layout_item_rtc_member_manager, parent, false);
    // A null parent combined with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRtcMemberManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup leaves the labelled block with id set to the failing id, so exactly one
    // error path serves all seven views.
    missingId: {
      id = R.id.bg_level;
      CardView bgLevel = ViewBindings.findChildViewById(rootView, id);
      if (bgLevel == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivMemberMic;
      ImageView ivMemberMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberMic == null) {
        break missingId;
      }

      id = R.id.ivMemberMore;
      ImageView ivMemberMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberMore == null) {
        break missingId;
      }

      id = R.id.ripple_fill;
      RippleView rippleFill = ViewBindings.findChildViewById(rootView, id);
      if (rippleFill == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top element to be a ConstraintLayout.
      return new LayoutItemRtcMemberManagerBinding((ConstraintLayout) rootView, bgLevel, ivAvatar,
          ivMemberMic, ivMemberMore, rippleFill, tvLevel, tvName);
    }
    // The id left from the last lookup is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
