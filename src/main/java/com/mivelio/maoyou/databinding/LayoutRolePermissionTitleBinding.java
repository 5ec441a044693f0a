/*
 * Binds layout_role_permission_title, whose ConstraintLayout root contains the TextView
 * tvPermissionName. Both inflate overloads create the view tree and pass it to bind. bind either
 * returns a binding holding the root and the text view or, if the text view is absent, throws a
 * NullPointerException carrying the id's resource name.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.maoyou.R;

public final class LayoutRolePermissionTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPermissionName;

  private LayoutRolePermissionTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPermissionName) {
    this.rootView = rootView;
    this.tvPermissionName = tvPermissionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRolePermissionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRolePermissionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only for layout parameters. Attaching happens below, and asking to
    // attach without a parent fails at addView.
    View root = inflater.inflate(R.layout.layout_role_permission_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRolePermissionTitleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and ends in the exception below.
    int id;
    missingId: {
      id = R.id.tvPermissionName;
      // A null result means rootView has no descendant with this id, which sends control to the
      // exception after the block.
      TextView tvPermissionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast with ClassCastException.
      return new LayoutRolePermissionTitleBinding((ConstraintLayout) rootView, tvPermissionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
