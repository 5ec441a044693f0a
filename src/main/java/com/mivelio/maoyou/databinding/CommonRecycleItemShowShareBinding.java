/*
 * Binds the common_recycle_item_show_share layout, a LinearLayout with an ImageView and a
 * TextView, to public final fields. inflate builds the view tree detached, optionally adds it to
 * the parent, and passes it to bind. bind resolves iv_share and then view11, and reuses the root
 * itself as the rl field. If a required child is absent, binding fails with a NullPointerException
 * whose message names that ID.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.maoyou.R;

public final class CommonRecycleItemShowShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout rl;

  @NonNull
  public final TextView view11;

  private CommonRecycleItemShowShareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShare, @NonNull LinearLayout rl, @NonNull TextView view11) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.rl = rl;
    this.view11 = view11;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRecycleItemShowShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRecycleItemShowShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the returned View is the layout root
    // handed to bind. A null parent combined with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.common_recycle_item_show_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRecycleItemShowShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each search so that the failure message can name whichever lookup came
      // back null.
      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // rl needs no lookup: it is the root cast to LinearLayout. Binding any other root type
      // throws ClassCastException.
      LinearLayout rl = (LinearLayout) rootView;

      id = R.id.view11;
      TextView view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      return new CommonRecycleItemShowShareBinding((LinearLayout) rootView, ivShare, rl, view11);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException message is "Missing required view with ID: " followed by the
    // resource name of the ID held in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
