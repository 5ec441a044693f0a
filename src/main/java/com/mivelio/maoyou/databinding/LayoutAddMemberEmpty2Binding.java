/*
 * Looks up the image view and two text views of the layout_add_member_empty2 layout and keeps
 * them, together with its LinearLayout root, in a ViewBinding. inflate creates the view tree and
 * passes it to bind. bind searches for each required id in turn and either builds the binding or
 * throws, naming the first id it could not find. There is no data-binding component here, and the
 * lookups happen once, at bind time.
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

public final class LayoutAddMemberEmpty2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatusEmptyImg;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tvStatusEmptyContent;

  private LayoutAddMemberEmpty2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStatusEmptyImg, @NonNull TextView tips,
      @NonNull TextView tvStatusEmptyContent) {
    this.rootView = rootView;
    this.ivStatusEmptyImg = ivStatusEmptyImg;
    this.tips = tips;
    this.tvStatusEmptyContent = tvStatusEmptyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddMemberEmpty2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddMemberEmpty2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false keeps the parent's layout params, while the attach
    // is done by hand below. If attachToParent is true and the parent is null, addView fails.
    View root = inflater.inflate(R.layout.layout_add_member_empty2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddMemberEmpty2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // For example, if iv_status_empty_img and tips are found but tv_status_empty_content is not,
    // id still holds R.id.tv_status_empty_content when the block is left. The exception message
    // then carries that resource's full name.
    missingId: {
      id = R.id.iv_status_empty_img;
      ImageView ivStatusEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusEmptyImg == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tv_status_empty_content;
      TextView tvStatusEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusEmptyContent == null) {
        break missingId;
      }

      return new LayoutAddMemberEmpty2Binding((LinearLayout) rootView, ivStatusEmptyImg, tips,
          tvStatusEmptyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
