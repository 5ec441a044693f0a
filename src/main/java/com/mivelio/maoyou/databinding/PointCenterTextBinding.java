/*
 * Inflates the point_center_text layout or wraps an inflated root, keeping its RelativeLayout
 * root, a LinearLayout and a TextView. The inflate overloads create the root, and bind checks that
 * both child IDs exist before building the holder; otherwise it throws naming the missing ID.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.maoyou.R;

public final class PointCenterTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout pointLayout;

  @NonNull
  public final TextView subTitle;

  /**
   * Private, so only bind builds instances and both fields are always non-null.
   */
  private PointCenterTextBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout pointLayout, @NonNull TextView subTitle) {
    this.rootView = rootView;
    this.pointLayout = pointLayout;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointCenterTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointCenterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true the explicit addView does it,
    // and a null parent then throws.
    View root = inflater.inflate(R.layout.point_center_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointCenterTextBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    missingId: {
      id = R.id.pointLayout;
      LinearLayout pointLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointLayout == null) {
        break missingId;
      }

      // This line is reached only when pointLayout was found, so a missing subTitle on its own
      // produces a message naming subTitle.
      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a RelativeLayout.
      return new PointCenterTextBinding((RelativeLayout) rootView, pointLayout, subTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
