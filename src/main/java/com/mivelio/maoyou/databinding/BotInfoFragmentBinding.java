/*
 * Binds the bot_info_fragment layout: inflate builds the view tree from the layout resource, and
 * bind finds six required child views under a ConstraintLayout root and keeps them in final
 * fields. The constructor is private, so an instance comes only from inflate or bind. bind either
 * returns an instance with every field filled or throws, so callers never see a null field.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.maoyou.R;

public final class BotInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView devName;

  @NonNull
  public final LinearLayout layoutDev;

  @NonNull
  public final LinearLayout layoutGrow;

  @NonNull
  public final LinearLayout layoutShuxing;

  @NonNull
  public final TextView tvGrow;

  @NonNull
  public final TextView tvShuxing;

  private BotInfoFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView devName,
      @NonNull LinearLayout layoutDev, @NonNull LinearLayout layoutGrow,
      @NonNull LinearLayout layoutShuxing, @NonNull TextView tvGrow, @NonNull TextView tvShuxing) {
    this.rootView = rootView;
    this.devName = devName;
    this.layoutDev = layoutDev;
    this.layoutGrow = layoutGrow;
    this.layoutShuxing = layoutShuxing;
    this.tvGrow = tvGrow;
    this.tvShuxing = tvShuxing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BotInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the inflated root gets no layout params from a
    // parent; callers that need them use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BotInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach. The parent only
    // supplies layout params, and the addView below does the attaching, so bind receives this
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.bot_info_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BotInfoFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first missing
    // view in this order. For example, if devName and layoutDev are found but layoutGrow is not,
    // the exception names layoutGrow and the last three views are never searched.
    missingId: {
      id = R.id.devName;
      TextView devName = ViewBindings.findChildViewById(rootView, id);
      if (devName == null) {
        break missingId;
      }

      id = R.id.layoutDev;
      LinearLayout layoutDev = ViewBindings.findChildViewById(rootView, id);
      if (layoutDev == null) {
        break missingId;
      }

      id = R.id.layoutGrow;
      LinearLayout layoutGrow = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrow == null) {
        break missingId;
      }

      id = R.id.layoutShuxing;
      LinearLayout layoutShuxing = ViewBindings.findChildViewById(rootView, id);
      if (layoutShuxing == null) {
        break missingId;
      }

      id = R.id.tvGrow;
      TextView tvGrow = ViewBindings.findChildViewById(rootView, id);
      if (tvGrow == null) {
        break missingId;
      }

      id = R.id.tvShuxing;
      TextView tvShuxing = ViewBindings.findChildViewById(rootView, id);
      if (tvShuxing == null) {
        break missingId;
      }

      return new BotInfoFragmentBinding((ConstraintLayout) rootView, devName, layoutDev, layoutGrow,
          layoutShuxing, tvGrow, tvShuxing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
