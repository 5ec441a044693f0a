/*
 * Binds the layout_bot_list_empty layout through view binding rather than data binding, so it has
 * no binding component or rebind cycle. inflate creates the view tree and bind looks up the image
 * and text children by id. bind then returns a binding whose getRoot is the LinearLayout root, or
 * throws naming the first id it could not find.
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

public final class LayoutBotListEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatusEmptyImg;

  @NonNull
  public final TextView tvStatusEmptyContent;

  private LayoutBotListEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStatusEmptyImg, @NonNull TextView tvStatusEmptyContent) {
    this.rootView = rootView;
    this.ivStatusEmptyImg = ivStatusEmptyImg;
    this.tvStatusEmptyContent = tvStatusEmptyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBotListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBotListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand afterwards; a null parent is
    // allowed only when attachToParent is false, otherwise addView is called on null.
    View root = inflater.inflate(R.layout.layout_bot_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBotListEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the first missing id, and
    // the code after the block can report it.
    missingId: {
      id = R.id.iv_status_empty_img;
      ImageView ivStatusEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusEmptyImg == null) {
        break missingId;
      }

      id = R.id.tv_status_empty_content;
      TextView tvStatusEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusEmptyContent == null) {
        break missingId;
      }

      // The cast requires the root view of the layout to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new LayoutBotListEmptyBinding((LinearLayout) rootView, ivStatusEmptyImg,
          tvStatusEmptyContent);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
