/*
 * Inflates the news_list_item_pick_up_image layout, or wraps an inflated root, and keeps typed
 * references to its FrameLayout root and four child views. Both inflate overloads end in bind,
 * which finds each required ID under the root and then either builds the holder or throws with the
 * name of the first ID not found.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.maoyou.R;

public final class NewsListItemPickUpImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flPicOrNot;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView tvPickOrNot;

  @NonNull
  public final View vGrayMasking;

  /**
   * Private, so bind is the only way to get an instance, and every field below is non-null once
   * one exists.
   */
  private NewsListItemPickUpImageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flPicOrNot, @NonNull ImageView ivContent,
      @NonNull TextView tvPickOrNot, @NonNull View vGrayMasking) {
    this.rootView = rootView;
    this.flPicOrNot = flPicOrNot;
    this.ivContent = ivContent;
    this.tvPickOrNot = tvPickOrNot;
    this.vGrayMasking = vGrayMasking;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsListItemPickUpImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsListItemPickUpImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params. The addView below
    // does the attaching and throws if parent is null.
    View root = inflater.inflate(R.layout.news_list_item_pick_up_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsListItemPickUpImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    missingId: {
      id = R.id.fl_pic_or_not;
      FrameLayout flPicOrNot = ViewBindings.findChildViewById(rootView, id);
      if (flPicOrNot == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tv_pick_or_not;
      TextView tvPickOrNot = ViewBindings.findChildViewById(rootView, id);
      if (tvPickOrNot == null) {
        break missingId;
      }

      id = R.id.v_gray_masking;
      View vGrayMasking = ViewBindings.findChildViewById(rootView, id);
      if (vGrayMasking == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a FrameLayout.
      return new NewsListItemPickUpImageBinding((FrameLayout) rootView, flPicOrNot, ivContent,
          tvPickOrNot, vGrayMasking);
    }
    // id still holds the ID assigned before the failed lookup, so a missing iv_content is reported
    // as iv_content, not fl_pic_or_not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
