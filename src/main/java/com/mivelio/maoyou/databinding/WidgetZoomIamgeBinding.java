/*
 * Binds the widget_zoom_iamge layout: a RelativeLayout root holding one ZoomImageView. inflate
 * builds the tree unattached, optionally adds it to the parent, and passes it to bind. bind finds
 * the image view by id, or throws naming the missing id.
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

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.biz.user.setting.photo.ZoomImageView;

public final class WidgetZoomIamgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZoomImageView zoomImageView;

  private WidgetZoomIamgeBinding(@NonNull RelativeLayout rootView,
      @NonNull ZoomImageView zoomImageView) {
    this.rootView = rootView;
    this.zoomImageView = zoomImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetZoomIamgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetZoomIamgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attach set to false so that bind gets the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.widget_zoom_iamge, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a non-null parent, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetZoomIamgeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The layout id is zoom_image_view, which differs from the field name; lookups use this id.
      id = R.id.zoom_image_view;
      ZoomImageView zoomImageView = ViewBindings.findChildViewById(rootView, id);
      if (zoomImageView == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, the cast throws ClassCastException before any binding
      // is made.
      return new WidgetZoomIamgeBinding((RelativeLayout) rootView, zoomImageView);
    }
    // The only way to reach this line is a failed lookup, so id is R.id.zoom_image_view, and the
    // message shows its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
