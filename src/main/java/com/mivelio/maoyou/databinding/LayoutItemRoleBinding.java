/*
 * Holds the role item layout's views: a lock icon, an inner LinearLayout and two TextViews under a
 * ConstraintLayout root. inflate creates the tree from layout_item_role and hands its root to
 * bind, which finds lockImage, roleLayout, roleName and roleNum in that order. The binding is
 * built only when all four exist; otherwise a NullPointerException names the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.maoyou.R;

public final class LayoutItemRoleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final LinearLayout roleLayout;

  @NonNull
  public final TextView roleName;

  @NonNull
  public final TextView roleNum;

  private LayoutItemRoleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView lockImage,
      @NonNull LinearLayout roleLayout, @NonNull TextView roleName, @NonNull TextView roleNum) {
    this.rootView = rootView;
    this.lockImage = lockImage;
    this.roleLayout = roleLayout;
    this.roleName = roleName;
    this.roleNum = roleNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below so that bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.layout_item_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRoleBinding bind(@NonNull View rootView) {
    // Updated before each lookup; if roleName were absent, the break would leave id at
    // R.id.roleName and the message would name it.
    int id;
    missingId: {
      id = R.id.lockImage;
      ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.roleLayout;
      // roleLayout is a container in its own right, and the lookup searches below rootView rather
      // than only its direct children.
      LinearLayout roleLayout = ViewBindings.findChildViewById(rootView, id);
      if (roleLayout == null) {
        break missingId;
      }

      id = R.id.roleName;
      TextView roleName = ViewBindings.findChildViewById(rootView, id);
      if (roleName == null) {
        break missingId;
      }

      id = R.id.roleNum;
      TextView roleNum = ViewBindings.findChildViewById(rootView, id);
      if (roleNum == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new LayoutItemRoleBinding((ConstraintLayout) rootView, lockImage, roleLayout, roleName,
          roleNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
