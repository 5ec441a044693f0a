/*
 * Binds a sortable group item layout that holds a drag handle image, a lock image, a name text and
 * an inner channelLayout container. The root is exposed twice, as getRoot and as itembg. inflate
 * creates the tree and defers to bind. bind resolves the four descendants by id and throws on the
 * first one missing, naming it by resource name.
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

public final class LayoutItemGroupSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A descendant container found by id, distinct from the root.
   */
  @NonNull
  public final ConstraintLayout channelLayout;

  /**
   * Same object as rootView. bind takes it by casting the root, because the child lookup cannot
   * return the root view itself.
   */
  @NonNull
  public final ConstraintLayout itembg;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final TextView tvName;

  private LayoutItemGroupSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout channelLayout, @NonNull ConstraintLayout itembg,
      @NonNull ImageView ivDrag, @NonNull ImageView lockImage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.channelLayout = channelLayout;
    this.itembg = itembg;
    this.ivDrag = ivDrag;
    this.lockImage = lockImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemGroupSortBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemGroupSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce layout params. Attaching happens via addView when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_group_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemGroupSortBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      // Lookup order fixes which id is reported: channelLayout, then ivDrag, lockImage, tv_name.
      id = R.id.channelLayout;
      ConstraintLayout channelLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelLayout == null) {
        break missingId;
      }

      // The cast runs after channelLayout is found, so a wrongly typed root throws
      // ClassCastException only once that first lookup has passed.
      ConstraintLayout itembg = (ConstraintLayout) rootView;

      id = R.id.ivDrag;
      ImageView ivDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.lockImage;
      ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as itembg, so both fields refer to one view.
      return new LayoutItemGroupSortBinding((ConstraintLayout) rootView, channelLayout, itembg,
          ivDrag, lockImage, tvName);
    }
    // If lockImage is absent, for example, the message ends with id/lockImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
