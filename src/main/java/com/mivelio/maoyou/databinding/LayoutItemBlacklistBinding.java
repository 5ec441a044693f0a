/*
 * Wraps the layout_item_blacklist view tree in a ViewBinding that exposes a remove text view, the
 * LinearLayout around it, an avatar ImageView and a name text view. inflate creates the layout
 * root and passes it to bind; bind looks up the four children and builds the binding only when all
 * of them are present. If any is missing, it throws a NullPointerException naming the first absent
 * id, so no partial binding is returned.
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

/**
 * Final and privately constructed; instances come only from the static inflate and bind methods.
 */
public final class LayoutItemBlacklistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRemove;

  @NonNull
  public final LinearLayout layoutRemove;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userName;

  private LayoutItemBlacklistBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnRemove, @NonNull LinearLayout layoutRemove,
      @NonNull ImageView userAvatar, @NonNull TextView userName) {
    // layoutRemove and btnRemove are both kept, so callers can work with either the container or
    // the text view inside it.
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.layoutRemove = layoutRemove;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches manually below, so bind always receives the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.layout_item_blacklist, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBlacklistBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup; if btn_remove exists but layout_remove does not, the block
      // exits with id equal to R.id.layout_remove.
      id = R.id.btn_remove;
      TextView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.layout_remove;
      LinearLayout layoutRemove = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemove == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout whose root has a different type fails here
      // instead of at a later getRoot call.
      return new LayoutItemBlacklistBinding((ConstraintLayout) rootView, btnRemove, layoutRemove,
          userAvatar, userName);
    }
    // Resolves the failed id to a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
