/*
 * Wraps one inflated row layout and keeps typed references to its lock image, role linear layout
 * and role name text, so callers do not repeat id lookups. Both inflate overloads end in bind,
 * which resolves every required child and either builds the binding or throws. getRoot returns the
 * top ConstraintLayout.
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

public final class LayoutItemChannelAuthIdgroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final LinearLayout roleLayout;

  @NonNull
  public final TextView roleName;

  private LayoutItemChannelAuthIdgroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView lockImage, @NonNull LinearLayout roleLayout,
      @NonNull TextView roleName) {
    this.rootView = rootView;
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
  public static LayoutItemChannelAuthIdgroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemChannelAuthIdgroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand. When attachToParent is true,
    // parent must be non-null, because addView is called on it. When it is false, parent only
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.layout_item_channel_auth_idgroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemChannelAuthIdgroupBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    // Children are checked in the order lockImage, roleLayout, roleName, and the first null leaves
    // the block. For example, if lockImage exists but roleLayout does not, id is R.id.roleLayout
    // when the message is built, and roleName is never looked up.
    missingId: {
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

      // A root that is not a ConstraintLayout fails here with ClassCastException, after all three
      // children were found.
      return new LayoutItemChannelAuthIdgroupBinding((ConstraintLayout) rootView, lockImage,
          roleLayout, roleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
