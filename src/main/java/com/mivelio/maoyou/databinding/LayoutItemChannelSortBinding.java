/*
 * Binds a sortable channel row with an inner channel layout, a drag handle image, and name and
 * type texts. The two inflate overloads call bind, which resolves four children by id, reuses the
 * root as the itembg field, and throws on the first missing child. getRoot and itembg return the
 * same ConstraintLayout.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.maoyou.R;

public final class LayoutItemChannelSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout channelLayout;

  /**
   * Not found by id: bind stores the root view itself, so this equals getRoot().
   */
  @NonNull
  public final ConstraintLayout itembg;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  private LayoutItemChannelSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout channelLayout, @NonNull ConstraintLayout itembg,
      @NonNull ImageView ivDrag, @NonNull TextView tvName, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.channelLayout = channelLayout;
    this.itembg = itembg;
    this.ivDrag = ivDrag;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemChannelSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemChannelSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is done unattached. When attachToParent is true the root is added explicitly,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_channel_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemChannelSortBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    // The order is channelLayout, ivDrag, tv_name, tv_type. For example, with channelLayout and
    // ivDrag present but tv_name missing, id holds R.id.tv_name, and tv_type is skipped.
    missingId: {
      id = R.id.channelLayout;
      ConstraintLayout channelLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelLayout == null) {
        break missingId;
      }

      // Casting here, before ivDrag is looked up, means a root of another type throws
      // ClassCastException even if later children are also missing.
      ConstraintLayout itembg = (ConstraintLayout) rootView;

      id = R.id.ivDrag;
      ImageView ivDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new LayoutItemChannelSortBinding((ConstraintLayout) rootView, channelLayout, itembg,
          ivDrag, tvName, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
