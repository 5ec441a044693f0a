/*
 * Binds a game item layout: an avatar image, a name text and a go button inside a ConstraintLayout
 * root. inflate creates the view tree and delegates to bind. bind finds the three children by id
 * in order and builds an immutable holder, or throws naming the first one it could not find.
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

public final class LayoutItemGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnGo is typed as a plain TextView, so click handling is attached through the ordinary View
   * listener methods.
   */
  @NonNull
  public final TextView btnGo;

  @NonNull
  public final ImageView gameAvatar;

  @NonNull
  public final TextView gameName;

  private LayoutItemGameBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnGo,
      @NonNull ImageView gameAvatar, @NonNull TextView gameName) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.gameAvatar = gameAvatar;
    this.gameName = gameName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root carries no container layout params until
    // something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false for attach gives the root correct layout params without
    // adding it twice. Attaching then happens only through addView below, which fails on a null
    // parent.
    View root = inflater.inflate(R.layout.layout_item_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemGameBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      // A lookup only matches descendants of rootView, never rootView itself.
      id = R.id.btnGo;
      TextView btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.gameAvatar;
      ImageView gameAvatar = ViewBindings.findChildViewById(rootView, id);
      if (gameAvatar == null) {
        break missingId;
      }

      id = R.id.gameName;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutItemGameBinding((ConstraintLayout) rootView, btnGo, gameAvatar, gameName);
    }
    // With btnGo present and gameAvatar missing, the id still holds gameAvatar at this point, so
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
