/*
 * Wraps a layout whose root is a plain TextView, using the same path as the editable variant:
 * inflate builds the tree and passes its root to bind, which checks, casts and stores it.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivelio.maoyou.R;

public final class RichTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private RichTextviewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RichTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the TextView is inflated detached and with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here; adding it as a child is left to the
    // attachToParent branch.
    View root = inflater.inflate(R.layout.rich_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichTextviewBinding bind(@NonNull View rootView) {
    // Explicit check, since the annotation alone does not stop a null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView fails here with ClassCastException.
    return new RichTextviewBinding((TextView) rootView);
  }
}
