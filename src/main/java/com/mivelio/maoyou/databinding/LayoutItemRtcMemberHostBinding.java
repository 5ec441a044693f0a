/*
 * Holds direct references to the views of the rtc member host item layout, so callers reach them
 * without repeated lookups. Each inflate overload inflates layout_item_rtc_member_host and passes
 * the root to bind. Bind finds all eleven child views by id and builds the holder, with the top
 * ConstraintLayout reachable through getRoot. If any required view is missing, bind throws instead
 * of returning, so every instance has all of its fields set.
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
import com.wang.avi.AVLoadingIndicatorView;

public final class LayoutItemRtcMemberHostBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; kept private and exposed only through getRoot, which returns
   * this same object each time.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final CardView bgLevel;

  @NonNull
  public final ConstraintLayout clInviting;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivInviting;

  @NonNull
  public final ImageView ivManagerAvatar;

  @NonNull
  public final ImageView ivMemberMic;

  @NonNull
  public final RippleView rippleFill;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor just stores the references.
   */
  private LayoutItemRtcMemberHostBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull CardView bgLevel,
      @NonNull ConstraintLayout clInviting, @NonNull ConstraintLayout clLayout,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivInviting,
      @NonNull ImageView ivManagerAvatar, @NonNull ImageView ivMemberMic,
      @NonNull RippleView rippleFill, @NonNull TextView tvLevel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.avi = avi;
    this.bgLevel = bgLevel;
    this.clInviting = clInviting;
    this.clLayout = clLayout;
    this.ivAvatar = ivAvatar;
    this.ivInviting = ivInviting;
    this.ivManagerAvatar = ivManagerAvatar;
    this.ivMemberMic = ivMemberMic;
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
  public static LayoutItemRtcMemberHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root params are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRtcMemberHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false as the attach flag even when attaching is requested, so the inflater returns
    // the layout's own root rather than the parent; attaching is done by hand below so that bind
    // always receives that root.
    View root = inflater.inflate(R.layout.layout_item_rtc_member_host, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRtcMemberHostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labelled block: a failed lookup breaks out to the throw below while id still holds the id
    // that failed, so the message names the first missing view in this order, from avi through
    // tv_name.
    missingId: {
      id = R.id.avi;
      // Searches the children of rootView for the id; null means the inflated layout has no view
      // with that id.
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.bg_level;
      CardView bgLevel = ViewBindings.findChildViewById(rootView, id);
      if (bgLevel == null) {
        break missingId;
      }

      id = R.id.clInviting;
      ConstraintLayout clInviting = ViewBindings.findChildViewById(rootView, id);
      if (clInviting == null) {
        break missingId;
      }

      id = R.id.clLayout;
      ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivInviting;
      ImageView ivInviting = ViewBindings.findChildViewById(rootView, id);
      if (ivInviting == null) {
        break missingId;
      }

      id = R.id.ivManagerAvatar;
      ImageView ivManagerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivManagerAvatar == null) {
        break missingId;
      }

      id = R.id.ivMemberMic;
      ImageView ivMemberMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberMic == null) {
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

      // The cast assumes the layout's root is a ConstraintLayout; binding a view of another type
      // throws ClassCastException here.
      return new LayoutItemRtcMemberHostBinding((ConstraintLayout) rootView, avi, bgLevel,
          clInviting, clLayout, ivAvatar, ivInviting, ivManagerAvatar, ivMemberMic, rippleFill,
          tvLevel, tvName);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name,
    // so a layout lacking tv_level fails with a message that contains that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
