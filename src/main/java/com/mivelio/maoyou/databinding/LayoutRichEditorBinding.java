/*
 * Binds layout_rich_editor, whose root view is itself a RecyclerView, so the root and the one
 * exposed view are the same object. Inflation always ends in bind, which does no child lookup and
 * only checks for null and casts the root.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mivelio.maoyou.R;

public final class LayoutRichEditorBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView idEditComponent;

  private LayoutRichEditorBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView idEditComponent) {
    this.rootView = rootView;
    this.idEditComponent = idEditComponent;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRichEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRichEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build matching layout parameters while leaving
    // attachment to the check below. If attachToParent is true, parent must be non-null, or
    // addView fails.
    View root = inflater.inflate(R.layout.layout_rich_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRichEditorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is needed here. A view that is not a RecyclerView makes this cast throw
    // ClassCastException.
    RecyclerView idEditComponent = (RecyclerView) rootView;

    return new LayoutRichEditorBinding((RecyclerView) rootView, idEditComponent);
  }
}
