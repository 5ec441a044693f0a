/*
 * Gives typed access to the item_image_browser layout: a RelativeLayout root holding a
 * SubsamplingScaleImageView, a PhotoView and a RotationLoadingView. Both inflate overloads inflate
 * the layout without attaching, call addView only when attachToParent is true, and finish in bind.
 * bind checks the three children in a fixed order and stops at the first one missing.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.PhotoView;
import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.RotationLoadingView;

public final class ItemImageBrowserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView ivItemImage;

  @NonNull
  public final PhotoView ivItemImageGif;

  @NonNull
  public final RotationLoadingView loadingView;

  private ItemImageBrowserBinding(@NonNull RelativeLayout rootView,
      @NonNull SubsamplingScaleImageView ivItemImage, @NonNull PhotoView ivItemImageGif,
      @NonNull RotationLoadingView loadingView) {
    this.rootView = rootView;
    this.ivItemImage = ivItemImage;
    this.ivItemImageGif = ivItemImageGif;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point. Adding the root to it happens
    // separately, just below, when requested.
    View root = inflater.inflate(R.layout.item_image_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBrowserBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID currently being searched for, so after a break it names the child that is
    // absent. If iv_item_image is missing, iv_item_image_gif and loading_view are never checked.
    missingId: {
      id = R.id.iv_item_image;
      SubsamplingScaleImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.iv_item_image_gif;
      PhotoView ivItemImageGif = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImageGif == null) {
        break missingId;
      }

      id = R.id.loading_view;
      RotationLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemImageBrowserBinding((RelativeLayout) rootView, ivItemImage, ivItemImageGif,
          loadingView);
    }
    // Turns the numeric ID into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
