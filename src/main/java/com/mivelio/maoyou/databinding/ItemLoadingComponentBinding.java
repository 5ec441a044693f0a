/*
 * Gives typed access to the item_loading_component layout: a RelativeLayout root, an included
 * bottom layout wrapped as PopBottomView2Binding, a background view, a LinearLayout and a
 * ProgressBar. Both inflate overloads inflate without attaching, call addView only when asked, and
 * then call bind. bind checks the four children in order, bottom, choosed_bg, delete_ly,
 * progressBar. It throws a NullPointerException naming the first one it cannot find.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.maoyou.R;

public final class ItemLoadingComponentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding for the included layout, whose inner views are read through it rather than
   * through this class.
   */
  @NonNull
  public final PopBottomView2Binding bottom;

  @NonNull
  public final View choosedBg;

  @NonNull
  public final LinearLayout deleteLy;

  @NonNull
  public final ProgressBar progressBar;

  private ItemLoadingComponentBinding(@NonNull RelativeLayout rootView,
      @NonNull PopBottomView2Binding bottom, @NonNull View choosedBg,
      @NonNull LinearLayout deleteLy, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.choosedBg = choosedBg;
    this.deleteLy = deleteLy;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by the conditional addView that
    // follows.
    View root = inflater.inflate(R.layout.item_loading_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingComponentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it at the absent view. If delete_ly is
    // missing, progressBar is never looked up and the message names delete_ly.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      // Binding the include right after it is found means any failure inside
      // PopBottomView2Binding.bind surfaces before choosed_bg is checked.
      PopBottomView2Binding binding_bottom = PopBottomView2Binding.bind(bottom);

      id = R.id.choosed_bg;
      View choosedBg = ViewBindings.findChildViewById(rootView, id);
      if (choosedBg == null) {
        break missingId;
      }

      id = R.id.delete_ly;
      LinearLayout deleteLy = ViewBindings.findChildViewById(rootView, id);
      if (deleteLy == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemLoadingComponentBinding((RelativeLayout) rootView, binding_bottom, choosedBg,
          deleteLy, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
