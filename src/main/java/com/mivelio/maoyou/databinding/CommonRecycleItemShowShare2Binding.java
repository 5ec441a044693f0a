/*
 * Binds the common_recycle_item_show_share2 layout, a LinearLayout with an ImageView (ivShare) and
 * a TextView (view11), to typed fields for use in a list row. inflate creates the tree and calls
 * bind, which checks both children by ID and then builds the instance. The rl field is the same
 * object as the root returned by getRoot. A missing child makes bind throw a NullPointerException
 * carrying that child's resource name.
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

public final class CommonRecycleItemShowShare2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout rl;

  @NonNull
  public final TextView view11;

  private CommonRecycleItemShowShare2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShare, @NonNull LinearLayout rl, @NonNull TextView view11) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.rl = rl;
    this.view11 = view11;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRecycleItemShowShare2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRecycleItemShowShare2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate always passes false to LayoutInflater so the returned view is the row root. The
    // optional addView then needs parent to be non-null.
    View root = inflater.inflate(R.layout.common_recycle_item_show_share2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRecycleItemShowShare2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // iv_share is searched first, so if both children are missing the exception reports
      // iv_share, not view11.
      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // rl is simply rootView cast to LinearLayout. Any other root type fails with
      // ClassCastException before view11 is searched.
      LinearLayout rl = (LinearLayout) rootView;

      id = R.id.view11;
      TextView view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      // Both rootView and rl receive the same root object.
      return new CommonRecycleItemShowShare2Binding((LinearLayout) rootView, ivShare, rl, view11);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
