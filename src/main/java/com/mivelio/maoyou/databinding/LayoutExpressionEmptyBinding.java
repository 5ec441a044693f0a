/*
 * Binds the layout_expression_empty layout with the plain view binding API rather than data
 * binding: a LinearLayout root holding an ImageView and two TextViews. inflate creates the tree
 * and hands it to bind, which looks up each required child by id in a fixed order and builds the
 * binding only when all three are found. If one is missing, bind reports the first missing id by
 * resource name in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.maoyou.R;

public final class LayoutExpressionEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatusEmptyImg;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tvStatusEmptyContent;

  private LayoutExpressionEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStatusEmptyImg, @NonNull TextView tips,
      @NonNull TextView tvStatusEmptyContent) {
    this.rootView = rootView;
    this.ivStatusEmptyImg = ivStatusEmptyImg;
    this.tips = tips;
    this.tvStatusEmptyContent = tvStatusEmptyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpressionEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpressionEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root instead of parent; parent only supplies layout params, and addView attaches the root
    // afterwards.
    View root = inflater.inflate(R.layout.layout_expression_empty, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpressionEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.iv_status_empty_img;
      ImageView ivStatusEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusEmptyImg == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tv_status_empty_content;
      TextView tvStatusEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusEmptyContent == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, matching the type getRoot returns.
      return new LayoutExpressionEmptyBinding((LinearLayout) rootView, ivStatusEmptyImg, tips,
          tvStatusEmptyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
