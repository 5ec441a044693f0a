/*
 * Wraps the root RelativeLayout of activity_onekey_login with view binding. It holds no child
 * references, only the root, which getRoot returns. Both inflate paths end in bind, which checks
 * and casts the root.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivelio.maoyou.R;

public final class ActivityOnekeyLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityOnekeyLoginBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnekeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnekeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root and not the
    // parent, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_onekey_login, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnekeyLoginBinding bind(@NonNull View rootView) {
    // A null view fails here with a message naming rootView; a root that is not a RelativeLayout
    // fails instead at the cast with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityOnekeyLoginBinding((RelativeLayout) rootView);
  }
}
