/*
 * Gives typed access to the custom_full_port layout, a FrameLayout holding the app's CTopBar
 * widget and a switch icon and label. The inflate methods build the tree and hand its root to
 * bind, which resolves the three children in order, cTopBar, iv_switch and tv_switch, before
 * constructing the binding. flyContainer is the root FrameLayout itself, so it and getRoot return
 * the same view. The first child that is missing aborts binding with a NullPointerException naming
 * its ID.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.CTopBar;

public final class CustomFullPortBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CTopBar cTopBar;

  @NonNull
  public final FrameLayout flyContainer;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView tvSwitch;

  private CustomFullPortBinding(@NonNull FrameLayout rootView, @NonNull CTopBar cTopBar,
      @NonNull FrameLayout flyContainer, @NonNull ImageView ivSwitch, @NonNull TextView tvSwitch) {
    this.rootView = rootView;
    this.cTopBar = cTopBar;
    this.flyContainer = flyContainer;
    this.ivSwitch = ivSwitch;
    this.tvSwitch = tvSwitch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFullPortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFullPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added manually, so bind receives the FrameLayout root
    // even when a parent is given.
    View root = inflater.inflate(R.layout.custom_full_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFullPortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findChildViewById returns the found view cast to the declared type. If a view with this ID
      // is not a CTopBar, the assignment throws ClassCastException rather than following the
      // missing-ID path.
      id = R.id.cTopBar;
      CTopBar cTopBar = ViewBindings.findChildViewById(rootView, id);
      if (cTopBar == null) {
        break missingId;
      }

      // flyContainer is not searched for: it is rootView cast to FrameLayout.
      FrameLayout flyContainer = (FrameLayout) rootView;

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      return new CustomFullPortBinding((FrameLayout) rootView, cTopBar, flyContainer, ivSwitch,
          tvSwitch);
    }
    // id holds the last ID assigned before the break, so it names the first of the three children
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
