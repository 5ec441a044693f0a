/*
 * Wraps the layout_item_added_member view tree in a ViewBinding that exposes two ImageViews, a
 * remove text view, a CTextButton and a name text view. inflate always creates the root detached
 * and then optionally attaches it, and bind performs the child lookups. bind returns a binding
 * only when all five children exist; otherwise it throws with the resource name of the first one
 * missing, so every field of a returned binding is non-null.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.CTextButton;

/**
 * Holds references only; the binding never sets text, images or listeners on these views.
 */
public final class LayoutItemAddedMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView botIcon;

  @NonNull
  public final TextView btnRemove;

  @NonNull
  public final CTextButton tvOwner;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userName;

  private LayoutItemAddedMemberBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView botIcon,
      @NonNull TextView btnRemove, @NonNull CTextButton tvOwner, @NonNull ImageView userAvatar,
      @NonNull TextView userName) {
    // Fields are assigned once here and never change, so a binding stays tied to the view tree it
    // was built from.
    this.rootView = rootView;
    this.botIcon = botIcon;
    this.btnRemove = btnRemove;
    this.tvOwner = tvOwner;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAddedMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAddedMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means the returned view is the layout's own root, even when a
    // parent is passed in.
    View root = inflater.inflate(R.layout.layout_item_added_member, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAddedMemberBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in the order botIcon, btn_remove, tvOwner, user_avatar, user_name; for example,
      // if only user_avatar is missing, the first three succeed and id is R.id.user_avatar when
      // the block exits.
      id = R.id.botIcon;
      ImageView botIcon = ViewBindings.findChildViewById(rootView, id);
      if (botIcon == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      TextView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.tvOwner;
      CTextButton tvOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvOwner == null) {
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

      // Reached only after all five lookups succeed; the root must be a ConstraintLayout, or the
      // cast throws.
      return new LayoutItemAddedMemberBinding((ConstraintLayout) rootView, botIcon, btnRemove,
          tvOwner, userAvatar, userName);
    }
    // The message carries the full resource name of the failed id, not its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
