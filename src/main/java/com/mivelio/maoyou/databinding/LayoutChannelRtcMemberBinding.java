/*
 * View binding for layout_channel_rtc_member, holding its ConstraintLayout root and one ImageView.
 * inflate builds the layout and hands the root to bind, which looks up the image view by id and
 * throws a NullPointerException naming the id if it is absent.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.maoyou.R;

public final class LayoutChannelRtcMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRtcMember;

  private LayoutChannelRtcMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRtcMember) {
    this.rootView = rootView;
    this.ivRtcMember = ivRtcMember;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChannelRtcMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChannelRtcMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; attaching is done by hand afterwards, so parent must
    // not be null when attachToParent is true, and if bind then throws, root stays added to
    // parent.
    View root = inflater.inflate(R.layout.layout_channel_rtc_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChannelRtcMemberBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path, with id still holding the id
    // that was not found.
    missingId: {
      id = R.id.ivRtcMember;
      ImageView ivRtcMember = ViewBindings.findChildViewById(rootView, id);
      if (ivRtcMember == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutChannelRtcMemberBinding((ConstraintLayout) rootView, ivRtcMember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
