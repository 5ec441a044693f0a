/*
 * Wraps the item_text_component layout, whose root view is itself the EditText, so getRoot() and
 * idItemTextComponent return the same object. inflate builds the view and hands it to bind, which
 * only checks for null and casts.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivelio.maoyou.R;

public final class ItemTextComponentBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  @NonNull
  public final EditText idItemTextComponent;

  private ItemTextComponentBinding(@NonNull EditText rootView,
      @NonNull EditText idItemTextComponent) {
    this.rootView = rootView;
    this.idItemTextComponent = idItemTextComponent;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it still supplies layout params, and the
    // attach is done separately below. When attachToParent is true the parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.item_text_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextComponentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    EditText idItemTextComponent = (EditText) rootView;

    return new ItemTextComponentBinding((EditText) rootView, idItemTextComponent);
  }
}
