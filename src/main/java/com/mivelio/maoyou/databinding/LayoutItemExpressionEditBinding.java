/*
 * Wraps one inflated expression-edit item layout and holds typed references to its root and three
 * child views. Both inflate overloads build the view tree and pass it to bind. bind looks up each
 * child by id and either returns a filled binding or throws, naming the first view it could not
 * find. The binding keeps no other state, so callers read the public fields once it exists.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.mivelio.maoyou.R;

public final class LayoutItemExpressionEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for it, because the
   * child lookup does not match the root view.
   */
  @NonNull
  public final ConstraintLayout ctlRoot;

  @NonNull
  public final ImageView ivExpression;

  @NonNull
  public final Space sAnchor;

  @NonNull
  public final SleTextButton tvSelect;

  private LayoutItemExpressionEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlRoot, @NonNull ImageView ivExpression, @NonNull Space sAnchor,
      @NonNull SleTextButton tvSelect) {
    this.rootView = rootView;
    this.ctlRoot = ctlRoot;
    this.ivExpression = ivExpression;
    this.sAnchor = sAnchor;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static LayoutItemExpressionEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemExpressionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent, and attaching is left to the addView below. Parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_expression_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemExpressionEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the layout's root is not a
      // ConstraintLayout.
      ConstraintLayout ctlRoot = (ConstraintLayout) rootView;
      // Lookups run in this fixed order, so when several views are absent only the first one here
      // is named.
      id = R.id.iv_expression;
      ImageView ivExpression = ViewBindings.findChildViewById(rootView, id);
      if (ivExpression == null) {
        break missingId;
      }

      id = R.id.s_anchor;
      Space sAnchor = ViewBindings.findChildViewById(rootView, id);
      if (sAnchor == null) {
        break missingId;
      }

      id = R.id.tv_select;
      SleTextButton tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      return new LayoutItemExpressionEditBinding((ConstraintLayout) rootView, ctlRoot,
          ivExpression, sAnchor, tvSelect);
    }
    // getResourceName returns a package:type/entry string, so a missing tv_select gives a message
    // ending in id/tv_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
