/*
 * Binds the two views of layout_item_xiyoudu, the tvXiyoudu text view and the weiyi
 * RelativeLayout, under a LinearLayout root. inflate creates the tree and passes its root to bind,
 * which fails with a NullPointerException naming the first missing id.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.maoyou.R;

public final class LayoutItemXiyouduBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvXiyoudu;

  @NonNull
  public final RelativeLayout weiyi;

  private LayoutItemXiyouduBinding(@NonNull LinearLayout rootView, @NonNull TextView tvXiyoudu,
      @NonNull RelativeLayout weiyi) {
    this.rootView = rootView;
    this.tvXiyoudu = tvXiyoudu;
    this.weiyi = weiyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemXiyouduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemXiyouduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_xiyoudu, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemXiyouduBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    // Example: if tv_xiyoudu is found but weiyi is not, id holds R.id.weiyi at the break and the
    // message names weiyi's resource.
    missingId: {
      id = R.id.tv_xiyoudu;
      TextView tvXiyoudu = ViewBindings.findChildViewById(rootView, id);
      if (tvXiyoudu == null) {
        break missingId;
      }

      id = R.id.weiyi;
      RelativeLayout weiyi = ViewBindings.findChildViewById(rootView, id);
      if (weiyi == null) {
        break missingId;
      }

      return new LayoutItemXiyouduBinding((LinearLayout) rootView, tvXiyoudu, weiyi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
