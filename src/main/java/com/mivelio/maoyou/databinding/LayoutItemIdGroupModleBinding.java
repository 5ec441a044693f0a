/*
 * Binds the group-type row layout: it holds its text, icon and icon-container children, and
 * exposes the ConstraintLayout root under two fields. The inflate overloads inflate the layout and
 * hand the root to bind. bind checks four children in order, reuses the root itself as itemLayout,
 * and throws naming the first missing id.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.maoyou.R;

public final class LayoutItemIdGroupModleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView idGroupDesc;

  @NonNull
  public final ImageView idGroupIcon;

  @NonNull
  public final RelativeLayout idGroupIconLayout;

  @NonNull
  public final TextView idGroupType;

  /**
   * Refers to the same object as rootView, so both fields always point at one view.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  private LayoutItemIdGroupModleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView idGroupDesc, @NonNull ImageView idGroupIcon,
      @NonNull RelativeLayout idGroupIconLayout, @NonNull TextView idGroupType,
      @NonNull ConstraintLayout itemLayout) {
    this.rootView = rootView;
    this.idGroupDesc = idGroupDesc;
    this.idGroupIcon = idGroupIcon;
    this.idGroupIconLayout = idGroupIconLayout;
    this.idGroupType = idGroupType;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemIdGroupModleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemIdGroupModleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the parent's layout parameters. If
    // attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_item_id_group_modle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemIdGroupModleBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below with its id.
    int id;
    // Only the four child ids are looked up; the first one absent in this order is the one
    // reported.
    missingId: {
      id = R.id.idGroupDesc;
      TextView idGroupDesc = ViewBindings.findChildViewById(rootView, id);
      if (idGroupDesc == null) {
        break missingId;
      }

      id = R.id.idGroupIcon;
      ImageView idGroupIcon = ViewBindings.findChildViewById(rootView, id);
      if (idGroupIcon == null) {
        break missingId;
      }

      id = R.id.idGroupIconLayout;
      RelativeLayout idGroupIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (idGroupIconLayout == null) {
        break missingId;
      }

      id = R.id.idGroupType;
      TextView idGroupType = ViewBindings.findChildViewById(rootView, id);
      if (idGroupType == null) {
        break missingId;
      }

      // The root stands in for itemLayout. findChildViewById searches only beneath rootView, so
      // the root is taken by casting rather than by a lookup.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      // Both casts fail with ClassCastException unless the inflated root is a ConstraintLayout.
      return new LayoutItemIdGroupModleBinding((ConstraintLayout) rootView, idGroupDesc, idGroupIcon,
          idGroupIconLayout, idGroupType, itemLayout);
    }
    // The numeric id left by the failed step is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
