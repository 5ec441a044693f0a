/*
 * Binds the view_marquee layout, whose root is a RelativeLayout with an image view and a text
 * view. inflate creates the tree without attaching it, adds it to parent only on request, and
 * hands it to bind. bind checks each required child in turn and builds the binding only when both
 * are found.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.maoyou.R;

public final class ViewMarqueeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMarquee;

  @NonNull
  public final TextView tvMarquee;

  private ViewMarqueeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMarquee,
      @NonNull TextView tvMarquee) {
    this.rootView = rootView;
    this.ivMarquee = ivMarquee;
    this.tvMarquee = tvMarquee;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater only borrows parent's layout parameters; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.view_marquee, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMarqueeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup, so after an early exit it still names the view that was
      // not found.
      id = R.id.ivMarquee;
      ImageView ivMarquee = ViewBindings.findChildViewById(rootView, id);
      if (ivMarquee == null) {
        break missingId;
      }

      id = R.id.tvMarquee;
      TextView tvMarquee = ViewBindings.findChildViewById(rootView, id);
      if (tvMarquee == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ViewMarqueeBinding((RelativeLayout) rootView, ivMarquee, tvMarquee);
    }
    // For example, a missing tvMarquee leaves id at R.id.tvMarquee, and the message names it in
    // the form package:id/tvMarquee.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
