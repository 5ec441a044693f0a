/*
 * Binds the role-permission item layout: a ConstraintLayout root holding a SwitchButton and two
 * TextViews. inflate builds the tree from layout_item_role_permission and passes the root to bind.
 * bind resolves the switch first, then tvIdDesc and tvIdName, and stops at the first view it
 * cannot find.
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

import com.kyleduo.switchbutton.SwitchButton;
import com.mivelio.maoyou.R;

public final class LayoutItemRolePermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchButton btnCloseSwitch;

  @NonNull
  public final TextView tvIdDesc;

  @NonNull
  public final TextView tvIdName;

  private LayoutItemRolePermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchButton btnCloseSwitch, @NonNull TextView tvIdDesc, @NonNull TextView tvIdName) {
    this.rootView = rootView;
    this.btnCloseSwitch = btnCloseSwitch;
    this.tvIdDesc = tvIdDesc;
    this.tvIdName = tvIdName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRolePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRolePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as this layout's root; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_role_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRolePermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id is spelled btn_close_switch while the field is btnCloseSwitch, so renaming
      // the id in the layout means changing this line as well.
      id = R.id.btn_close_switch;
      // The result is assigned to a SwitchButton variable, so the view with this id must be a
      // SwitchButton or a subclass, or a ClassCastException is thrown.
      SwitchButton btnCloseSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseSwitch == null) {
        break missingId;
      }

      id = R.id.tvIdDesc;
      TextView tvIdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvIdDesc == null) {
        break missingId;
      }

      id = R.id.tvIdName;
      TextView tvIdName = ViewBindings.findChildViewById(rootView, id);
      if (tvIdName == null) {
        break missingId;
      }

      // Reached only when all three views exist; the root is cast to ConstraintLayout.
      return new LayoutItemRolePermissionBinding((ConstraintLayout) rootView, btnCloseSwitch,
          tvIdDesc, tvIdName);
    }
    // id still holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
