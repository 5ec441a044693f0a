/*
 * Inflates the point_right_text layout or wraps an inflated root, and holds its RelativeLayout
 * root with pointLayout and subTitle. bind accepts the root only if both IDs are found under it;
 * otherwise it throws with the resource name of the first missing one. The inflate overloads
 * differ only in how the root is produced.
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

public final class PointRightTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout pointLayout;

  @NonNull
  public final TextView subTitle;

  /**
   * Only bind calls this, after both lookups succeed, so neither field is null.
   */
  private PointRightTextBinding(@NonNull RelativeLayout rootView,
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
  public static PointRightTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointRightTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false. attachToParent is handled by the addView that follows, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.point_right_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointRightTextBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    missingId: {
      id = R.id.pointLayout;
      LinearLayout pointLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointLayout == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      return new PointRightTextBinding((RelativeLayout) rootView, pointLayout, subTitle);
    }
    // getResourceName turns the int ID back into its full resource name for the message. The error
    // surfaces as a NullPointerException, not as a lookup exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
