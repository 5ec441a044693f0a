/*
 * Binds a game-setting item layout that shows a game's avatar, name and a text view whose id is
 * gameDec, plus an add button. Each inflate overload produces the view tree and hands it to bind.
 * bind resolves the four children by id in a fixed order. It then either builds the binding or
 * throws a NullPointerException carrying the resource name of the first absent child. The instance
 * only holds final view references.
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

public final class LayoutItemGameSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The add button is a TextView found under id btn_add, so its text and listener are set directly
   * on it.
   */
  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final ImageView gameAvatar;

  @NonNull
  public final TextView gameDec;

  @NonNull
  public final TextView gameName;

  private LayoutItemGameSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAdd, @NonNull ImageView gameAvatar, @NonNull TextView gameDec,
      @NonNull TextView gameName) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.gameAvatar = gameAvatar;
    this.gameDec = gameDec;
    this.gameName = gameName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemGameSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller must add the returned root to a container, which then
    // supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemGameSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. Attaching is done separately by addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_game_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemGameSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      // Order of lookups decides which id is reported when more than one child is missing: btn_add
      // first, then gameAvatar, gameDec, gameName.
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.gameAvatar;
      ImageView gameAvatar = ViewBindings.findChildViewById(rootView, id);
      if (gameAvatar == null) {
        break missingId;
      }

      id = R.id.gameDec;
      TextView gameDec = ViewBindings.findChildViewById(rootView, id);
      if (gameDec == null) {
        break missingId;
      }

      id = R.id.gameName;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      // Reached only when all four children were found. The root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new LayoutItemGameSettingBinding((ConstraintLayout) rootView, btnAdd, gameAvatar,
          gameDec, gameName);
    }
    // A missing gameDec, for instance, yields a message ending in id/gameDec.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
