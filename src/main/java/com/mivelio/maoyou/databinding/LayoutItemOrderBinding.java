/*
 * Holds typed references to the order item layout's views so that callers avoid repeated
 * findViewById lookups. inflate builds the view tree from layout_item_order and hands its root to
 * bind, which looks up nine required child views in a fixed order and builds the binding only when
 * all of them are found. A missing view ends the lookup at once and raises a NullPointerException
 * naming the resource of the first absent id.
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

public final class LayoutItemOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCopy;

  @NonNull
  public final TextView goodDesc;

  @NonNull
  public final ImageView goodImg;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final TextView goodNum;

  @NonNull
  public final TextView goodPrice;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final RelativeLayout orderLayout;

  @NonNull
  public final TextView orderStatus;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private LayoutItemOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCopy,
      @NonNull TextView goodDesc, @NonNull ImageView goodImg, @NonNull TextView goodName,
      @NonNull TextView goodNum, @NonNull TextView goodPrice, @NonNull TextView orderId,
      @NonNull RelativeLayout orderLayout, @NonNull TextView orderStatus) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.goodDesc = goodDesc;
    this.goodImg = goodImg;
    this.goodName = goodName;
    this.goodNum = goodNum;
    this.goodPrice = goodPrice;
    this.orderId = orderId;
    this.orderLayout = orderLayout;
    this.orderStatus = orderStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can resolve layout params, but attachToRoot is forced
    // false so that the inflater returns this layout's own root rather than the parent; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.layout_item_order, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemOrderBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a failed lookup it still holds the id that was not
    // found.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error
    // path, and the remaining lookups are not attempted.
    missingId: {
      id = R.id.btnCopy;
      ImageView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.goodDesc;
      TextView goodDesc = ViewBindings.findChildViewById(rootView, id);
      if (goodDesc == null) {
        break missingId;
      }

      id = R.id.goodImg;
      ImageView goodImg = ViewBindings.findChildViewById(rootView, id);
      if (goodImg == null) {
        break missingId;
      }

      id = R.id.goodName;
      TextView goodName = ViewBindings.findChildViewById(rootView, id);
      if (goodName == null) {
        break missingId;
      }

      id = R.id.goodNum;
      TextView goodNum = ViewBindings.findChildViewById(rootView, id);
      if (goodNum == null) {
        break missingId;
      }

      id = R.id.goodPrice;
      TextView goodPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodPrice == null) {
        break missingId;
      }

      id = R.id.orderId;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.orderLayout;
      RelativeLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of another type throws
      // ClassCastException here.
      return new LayoutItemOrderBinding((LinearLayout) rootView, btnCopy, goodDesc, goodImg,
          goodName, goodNum, goodPrice, orderId, orderLayout, orderStatus);
    }
    // getResourceName yields the full package:type/entry name, so a missing goodPrice gives a
    // message ending in com.mivelio.maoyou:id/goodPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
