/*
 * Exposes the views of the item_image_banner layout: a ConstraintLayout root, a CardView, a
 * background view and a banner ImageView. Both inflate overloads inflate the layout without
 * attaching, add it to the parent only when asked, and then call bind. bind finds each child by ID
 * in order and reports the first one missing through a NullPointerException. imageLayout is not
 * looked up; it is the root view itself.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.maoyou.R;

public final class ItemImageBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final View choosedBg;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ImageView ivBanner;

  private ItemImageBannerBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardview,
      @NonNull View choosedBg, @NonNull ConstraintLayout imageLayout, @NonNull ImageView ivBanner) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.choosedBg = choosedBg;
    this.imageLayout = imageLayout;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater compute layout params. The attachment itself is left to
    // the addView call below.
    View root = inflater.inflate(R.layout.item_image_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBannerBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before each search, a break leaves it at the failed lookup. For
    // example, if cardview is found but choosed_bg is not, the message names choosed_bg.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.choosed_bg;
      View choosedBg = ViewBindings.findChildViewById(rootView, id);
      if (choosedBg == null) {
        break missingId;
      }

      // The root is reused as imageLayout, so this field and getRoot() return the same object and
      // need no ID check. The root must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      ConstraintLayout imageLayout = (ConstraintLayout) rootView;

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      // The root is cast a second time, for the private rootView field. Both casts refer to the
      // same object.
      return new ItemImageBannerBinding((ConstraintLayout) rootView, cardview, choosedBg,
          imageLayout, ivBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
