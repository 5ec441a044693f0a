/*
 * Provides typed, non-null references to twelve named children of the layout_chat_nft_card layout
 * plus its RelativeLayout root, using plain view binding. inflate always inflates without
 * attaching, optionally adds the result to the parent, and then calls bind. bind resolves every
 * child id in a fixed sequence and constructs the binding only once all of them are present. Any
 * absent child ends the lookup early and raises a NullPointerException naming that id.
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

public final class LayoutChatNftCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llIssue;

  @NonNull
  public final LinearLayout llTransaction;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvIssue;

  @NonNull
  public final TextView tvMove;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final LinearLayout tvStatusLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvTransaction;

  /**
   * Refers to the same RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout viewItem;

  /**
   * Private, so instances come only from bind, which has already checked that each view argument
   * is non-null.
   */
  private LayoutChatNftCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llIssue, @NonNull LinearLayout llTransaction, @NonNull TextView tvFrom,
      @NonNull TextView tvIssue, @NonNull TextView tvMove, @NonNull TextView tvPlatform,
      @NonNull TextView tvStatus, @NonNull LinearLayout tvStatusLayout, @NonNull TextView tvTitle,
      @NonNull TextView tvTo, @NonNull TextView tvTransaction, @NonNull RelativeLayout viewItem) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llIssue = llIssue;
    this.llTransaction = llTransaction;
    this.tvFrom = tvFrom;
    this.tvIssue = tvIssue;
    this.tvMove = tvMove;
    this.tvPlatform = tvPlatform;
    this.tvStatus = tvStatus;
    this.tvStatusLayout = tvStatusLayout;
    this.tvTitle = tvTitle;
    this.tvTo = tvTo;
    this.tvTransaction = tvTransaction;
    this.viewItem = viewItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatNftCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is inflated without parent layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatNftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and attaching is done by addView below, so parent must be
    // non-null whenever attachToParent is true. If bind then throws, the root has already been
    // added to parent.
    View root = inflater.inflate(R.layout.layout_chat_nft_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatNftCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and reports its id below.
    int id;
    // Each lookup first stores its id in id, so after a break the variable holds exactly the id
    // that failed. For instance, if only tv_platform is missing, the first six lookups succeed and
    // the message names tv_platform.
    missingId: {
      id = R.id.iv_logo;
      // findChildViewById searches the root's descendants, not the root itself.
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_issue;
      LinearLayout llIssue = ViewBindings.findChildViewById(rootView, id);
      if (llIssue == null) {
        break missingId;
      }

      id = R.id.ll_transaction;
      LinearLayout llTransaction = ViewBindings.findChildViewById(rootView, id);
      if (llTransaction == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_issue;
      TextView tvIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue == null) {
        break missingId;
      }

      id = R.id.tv_move;
      TextView tvMove = ViewBindings.findChildViewById(rootView, id);
      if (tvMove == null) {
        break missingId;
      }

      id = R.id.tv_platform;
      TextView tvPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatform == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_layout;
      LinearLayout tvStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tv_transaction;
      TextView tvTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvTransaction == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException here, after all child checks have passed.
      RelativeLayout viewItem = (RelativeLayout) rootView;

      return new LayoutChatNftCardBinding((RelativeLayout) rootView, ivLogo, llIssue, llTransaction,
          tvFrom, tvIssue, tvMove, tvPlatform, tvStatus, tvStatusLayout, tvTitle, tvTo,
          tvTransaction, viewItem);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
