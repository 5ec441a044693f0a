/*
 * Binds the common_dialog_show_share2 layout: a LinearLayout root that holds one required
 * RecyclerView, shareIconRv. bind exposes the root both through getRoot() and through the root
 * field, and inflate only builds the tree before calling bind.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.maoyou.R;

public final class CommonDialogShowShare2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView shareIconRv;

  private CommonDialogShowShare2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout root, @NonNull RecyclerView shareIconRv) {
    this.rootView = rootView;
    this.root = root;
    this.shareIconRv = shareIconRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogShowShare2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogShowShare2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so bind receives the LinearLayout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.common_dialog_show_share2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogShowShare2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root comes from a cast rather than a lookup, since findChildViewById searches only
      // below rootView. If the root is not a LinearLayout, the cast throws ClassCastException
      // before any id is assigned.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.shareIconRv;
      RecyclerView shareIconRv = ViewBindings.findChildViewById(rootView, id);
      if (shareIconRv == null) {
        break missingId;
      }

      // Both the private rootView and the public root field hold the same LinearLayout.
      return new CommonDialogShowShare2Binding((LinearLayout) rootView, root, shareIconRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
