/*
 * Binds an ID group item layout that has a single text view, idName, under a ConstraintLayout
 * root. inflate creates the tree and calls bind, which looks up that one child and throws if it is
 * missing.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.maoyou.R;

public final class LayoutItemIdGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView idName;

  private LayoutItemIdGroupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView idName) {
    this.rootView = rootView;
    this.idName = idName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemIdGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemIdGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. addView below attaches the root and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_id_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemIdGroupBinding bind(@NonNull View rootView) {
    // With one child there is no labeled block: the failed check throws right away.
    int id = R.id.idName;
    TextView idName = ViewBindings.findChildViewById(rootView, id);
    if (idName == null) {
      // The message ends with id/idName, the entry name returned by getResourceName.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new LayoutItemIdGroupBinding((ConstraintLayout) rootView, idName);
  }
}
