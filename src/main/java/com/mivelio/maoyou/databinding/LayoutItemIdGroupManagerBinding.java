/*
 * Binds an ID-group manager item layout: a choose button image, a lock image and a role name text
 * inside roleLayout, all under a ConstraintLayout root. Each inflate overload builds the tree and
 * passes it to bind. bind resolves the four children by id in order, building the binding or
 * throwing with the resource name of the first one absent. The holder keeps only final view
 * references.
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

public final class LayoutItemIdGroupManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * chooseBtn is an ImageView, so a selected state is shown by changing its image or state rather
   * than by any checkable API.
   */
  @NonNull
  public final ImageView chooseBtn;

  @NonNull
  public final ImageView lockImage;

  /**
   * roleLayout and roleName are found by separate ids, so either can be styled or clicked on its
   * own.
   */
  @NonNull
  public final LinearLayout roleLayout;

  @NonNull
  public final TextView roleName;

  private LayoutItemIdGroupManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chooseBtn, @NonNull ImageView lockImage, @NonNull LinearLayout roleLayout,
      @NonNull TextView roleName) {
    this.rootView = rootView;
    this.chooseBtn = chooseBtn;
    this.lockImage = lockImage;
    this.roleLayout = roleLayout;
    this.roleName = roleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemIdGroupManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent or attach, leaving the root detached with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemIdGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the inflater a source for layout params without attaching.
    // Attaching is done by addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.layout_item_id_group_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemIdGroupManagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      // Lookup order sets which missing id is named: chooseBtn, lockImage, roleLayout, then
      // roleName.
      id = R.id.chooseBtn;
      ImageView chooseBtn = ViewBindings.findChildViewById(rootView, id);
      if (chooseBtn == null) {
        break missingId;
      }

      id = R.id.lockImage;
      ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.roleLayout;
      LinearLayout roleLayout = ViewBindings.findChildViewById(rootView, id);
      if (roleLayout == null) {
        break missingId;
      }

      id = R.id.roleName;
      TextView roleName = ViewBindings.findChildViewById(rootView, id);
      if (roleName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new LayoutItemIdGroupManagerBinding((ConstraintLayout) rootView, chooseBtn, lockImage,
          roleLayout, roleName);
    }
    // A missing roleLayout, for example, gives a message ending in id/roleLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
