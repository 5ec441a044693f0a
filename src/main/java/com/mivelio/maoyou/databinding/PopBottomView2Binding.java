/*
 * Inflates the pop_bottom_view2 layout or wraps an inflated root, holding its LinearLayout root,
 * btnDelete and lyDeleteImg. bind checks btn_delete before ly_delete_img and throws naming the
 * first one missing. The inflate overloads create the root and defer to bind.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.maoyou.R;

public final class PopBottomView2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final LinearLayout lyDeleteImg;

  /**
   * Private, and reached only from bind once both views exist.
   */
  private PopBottomView2Binding(@NonNull LinearLayout rootView, @NonNull TextView btnDelete,
      @NonNull LinearLayout lyDeleteImg) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.lyDeleteImg = lyDeleteImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBottomView2Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBottomView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. addView attaches afterward when asked, throwing if parent is
    // null.
    View root = inflater.inflate(R.layout.pop_bottom_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBottomView2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    missingId: {
      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // If btn_delete was missing, the break has already happened, so execution reaches this line
      // only after btn_delete was found.
      id = R.id.ly_delete_img;
      LinearLayout lyDeleteImg = ViewBindings.findChildViewById(rootView, id);
      if (lyDeleteImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a LinearLayout.
      return new PopBottomView2Binding((LinearLayout) rootView, btnDelete, lyDeleteImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
