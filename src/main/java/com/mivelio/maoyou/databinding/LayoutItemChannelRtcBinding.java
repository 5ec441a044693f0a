/*
 * Binds a channel row that has a header, an icon container with a circular icon and a type image,
 * a more button, a member row holding a PileLayout, and three text views for name, count and
 * number. Both inflate overloads delegate to bind. bind resolves ten children by id in a fixed
 * order, takes the root as a child field as well, and throws NullPointerException naming the first
 * id it cannot find. getRoot returns the top ConstraintLayout.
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
import com.mivelio.maoyou.base.widgets.PileLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutItemChannelRtcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final RelativeLayout iconLayout;

  @NonNull
  public final CircleImageView ivChannelIcon;

  @NonNull
  public final ImageView ivChannelType;

  @NonNull
  public final ImageView ivMore;

  /**
   * Assigned the root view in bind rather than found by id, so it is the same instance getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout layoutChild;

  @NonNull
  public final LinearLayout llMember;

  @NonNull
  public final PileLayout pileLayout;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNum;

  private LayoutItemChannelRtcBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout header, @NonNull RelativeLayout iconLayout,
      @NonNull CircleImageView ivChannelIcon, @NonNull ImageView ivChannelType,
      @NonNull ImageView ivMore, @NonNull ConstraintLayout layoutChild,
      @NonNull LinearLayout llMember, @NonNull PileLayout pileLayout,
      @NonNull TextView tvChannelName, @NonNull TextView tvCount, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.header = header;
    this.iconLayout = iconLayout;
    this.ivChannelIcon = ivChannelIcon;
    this.ivChannelType = ivChannelType;
    this.ivMore = ivMore;
    this.layoutChild = layoutChild;
    this.llMember = llMember;
    this.pileLayout = pileLayout;
    this.tvChannelName = tvChannelName;
    this.tvCount = tvCount;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemChannelRtcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemChannelRtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching. When attachToParent is true it is then added to
    // parent, which must be non-null for that call.
    View root = inflater.inflate(R.layout.layout_item_channel_rtc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemChannelRtcBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    // Lookups go header, iconLayout, iv_channel_icon, iv_channel_type, iv_more, llMember,
    // pileLayout, tv_channel_name, tvCount, tvNum. For example, if everything up to pileLayout is
    // found and tv_channel_name is missing, id is R.id.tv_channel_name, and tvCount and tvNum are
    // never searched.
    missingId: {
      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iconLayout;
      RelativeLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.iv_channel_icon;
      CircleImageView ivChannelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelIcon == null) {
        break missingId;
      }

      id = R.id.iv_channel_type;
      ImageView ivChannelType = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelType == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // This cast sits between the iv_more and llMember lookups. A root that is not a
      // ConstraintLayout fails here with ClassCastException, before the last five ids are checked.
      ConstraintLayout layoutChild = (ConstraintLayout) rootView;

      id = R.id.llMember;
      LinearLayout llMember = ViewBindings.findChildViewById(rootView, id);
      if (llMember == null) {
        break missingId;
      }

      id = R.id.pileLayout;
      // The generic lookup is cast to PileLayout on assignment. A view with this id of another
      // type throws ClassCastException here, not a missing-view error.
      PileLayout pileLayout = ViewBindings.findChildViewById(rootView, id);
      if (pileLayout == null) {
        break missingId;
      }

      id = R.id.tv_channel_name;
      TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding root and once as layoutChild.
      return new LayoutItemChannelRtcBinding((ConstraintLayout) rootView, header, iconLayout,
          ivChannelIcon, ivChannelType, ivMore, layoutChild, llMember, pileLayout, tvChannelName,
          tvCount, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
