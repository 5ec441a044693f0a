/*
 * Binds a goods item layout whose root is a LinearLayout holding an image, a name, a price and a
 * RelativeLayout with id SaleOver. inflate builds the tree and calls bind. bind looks up the four
 * children in order and returns an immutable binding, or throws naming the first one not found.
 * Callers reach views only through the public final fields and getRoot.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.maoyou.R;

public final class LayoutItemGoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id SaleOver as a RelativeLayout, so code can toggle its visibility or fill its
   * children as a group.
   */
  @NonNull
  public final RelativeLayout SaleOver;

  @NonNull
  public final ImageView goodImage;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final TextView goodPrice;

  private LayoutItemGoodBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout SaleOver,
      @NonNull ImageView goodImage, @NonNull TextView goodName, @NonNull TextView goodPrice) {
    this.rootView = rootView;
    this.SaleOver = SaleOver;
    this.goodImage = goodImage;
    this.goodName = goodName;
    this.goodPrice = goodPrice;
  }

  /**
   * Returns LinearLayout instead of View, so callers can use LinearLayout methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the item without a parent, so it has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach false lets the inflater derive layout params while leaving
    // attachment to the addView below. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemGoodBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      // Each lookup searches only below rootView, so these ids must sit on descendants of the
      // root, not on the root itself.
      id = R.id.SaleOver;
      RelativeLayout SaleOver = ViewBindings.findChildViewById(rootView, id);
      if (SaleOver == null) {
        break missingId;
      }

      id = R.id.goodImage;
      ImageView goodImage = ViewBindings.findChildViewById(rootView, id);
      if (goodImage == null) {
        break missingId;
      }

      id = R.id.goodName;
      TextView goodName = ViewBindings.findChildViewById(rootView, id);
      if (goodName == null) {
        break missingId;
      }

      id = R.id.goodPrice;
      TextView goodPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout, after all four
      // lookups have passed.
      return new LayoutItemGoodBinding((LinearLayout) rootView, SaleOver, goodImage, goodName,
          goodPrice);
    }
    // A missing goodPrice produces a message ending in id/goodPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
