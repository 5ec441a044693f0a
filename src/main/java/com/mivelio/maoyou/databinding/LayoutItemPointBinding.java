/*
 * Wraps the point item layout: a RelativeLayout root holding a line view and three TextViews.
 * inflate builds the tree from layout_item_point without letting the inflater attach it, adds it
 * to the parent itself if asked, then passes the root to bind. bind looks up line, taskName,
 * tvPoint and tvTime in that order and throws on the first one that is absent.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.maoyou.R;

public final class LayoutItemPointBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvTime;

  private LayoutItemPointBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull TextView taskName, @NonNull TextView tvPoint, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.line = line;
    this.taskName = taskName;
    this.tvPoint = tvPoint;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns this layout's root rather than the parent, so bind works on the
    // layout's own tree.
    View root = inflater.inflate(R.layout.layout_item_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPointBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up so that the error path can report which view was
    // missing.
    int id;
    missingId: {
      id = R.id.line;
      // Typed as plain View, so a view of any widget class with this id satisfies the lookup.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.taskName;
      TextView taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a RelativeLayout for the
      // cast.
      return new LayoutItemPointBinding((RelativeLayout) rootView, line, taskName, tvPoint, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
