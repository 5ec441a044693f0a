/*
 * Holds typed references to the item_image_component layout, which has a RelativeLayout root, a
 * card, a background view, an image, a ConstraintLayout, and two included sub-layouts. The
 * included sub-layouts are wrapped as PopBottomViewBinding and PopTopViewBinding. Both inflate
 * overloads inflate without attaching, add to the parent on request, and then call bind. bind
 * looks up the six children in a fixed order, bottom first and top last. Each include is bound
 * through its own binding class as soon as it is found. The first child that is absent ends the
 * search with a NullPointerException naming its ID.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.maoyou.R;

public final class ItemImageComponentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a View, so the included layout's own children are reached
   * through this object.
   */
  @NonNull
  public final PopBottomViewBinding bottom;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final View choosedBg;

  @NonNull
  public final ImageView idItemImageComponent;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final PopTopViewBinding top;

  private ItemImageComponentBinding(@NonNull RelativeLayout rootView,
      @NonNull PopBottomViewBinding bottom, @NonNull CardView cardview, @NonNull View choosedBg,
      @NonNull ImageView idItemImageComponent, @NonNull ConstraintLayout imageLayout,
      @NonNull PopTopViewBinding top) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.cardview = cardview;
    this.choosedBg = choosedBg;
    this.idItemImageComponent = idItemImageComponent;
    this.imageLayout = imageLayout;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. The attachment is done by the
   * explicit addView when attachToParent is true.
   */
  @NonNull
  public static ItemImageComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageComponentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so after a break id still names the missing child. For
    // example, if cardview and choosed_bg exist but id_item_image_component does not, the message
    // names id_item_image_component.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      // PopBottomViewBinding.bind runs before the remaining lookups here. An exception it throws
      // for its own children propagates out before any later ID is checked.
      PopBottomViewBinding binding_bottom = PopBottomViewBinding.bind(bottom);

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

      id = R.id.id_item_image_component;
      ImageView idItemImageComponent = ViewBindings.findChildViewById(rootView, id);
      if (idItemImageComponent == null) {
        break missingId;
      }

      id = R.id.image_layout;
      // Unlike the banner item, imageLayout here is a separate child found by ID, not the root
      // view.
      ConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The top include is bound last, after all plain views have been found.
      PopTopViewBinding binding_top = PopTopViewBinding.bind(top);

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemImageComponentBinding((RelativeLayout) rootView, binding_bottom, cardview,
          choosedBg, idItemImageComponent, imageLayout, binding_top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
