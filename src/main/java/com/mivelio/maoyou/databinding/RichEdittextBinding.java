/*
 * Wraps a layout whose root view is a DeletableEditText. Both inflate overloads build the view
 * tree and then hand its root to bind, which checks and casts it and keeps it as the only
 * reference the binding holds.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.xrichtext.DeletableEditText;

public final class RichEdittextBinding implements ViewBinding {
  @NonNull
  private final DeletableEditText rootView;

  private RichEdittextBinding(@NonNull DeletableEditText rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DeletableEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static RichEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so a non-null parent still supplies layout params;
    // attaching happens only in the next step.
    View root = inflater.inflate(R.layout.rich_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichEdittextBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null argument is rejected here with the parameter
    // name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a DeletableEditText, for example when
    // bind is given a child view instead of the layout root.
    return new RichEdittextBinding((DeletableEditText) rootView);
  }
}
