/*
 * Binds the layout_add_member_empty layout, a LinearLayout root with an image view and a content
 * text view, as a ViewBinding with final fields. inflate produces the view tree and always
 * finishes through bind. bind looks up iv_status_empty_img first, then tv_status_empty_content,
 * and throws a NullPointerException naming the first one absent. Views are resolved once, when the
 * binding is built.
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

public final class LayoutAddMemberEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatusEmptyImg;

  @NonNull
  public final TextView tvStatusEmptyContent;

  private LayoutAddMemberEmptyBinding(@NonNull LinearLayout rootView,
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
  public static LayoutAddMemberEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddMemberEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflate time. attachToParent then decides
    // whether addView runs, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_add_member_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddMemberEmptyBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // If both lookups succeed, the return exits before the block ends. Any null breaks out with id
    // pointing at the view that failed, for instance R.id.iv_status_empty_img when the image is
    // missing.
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

      return new LayoutAddMemberEmptyBinding((LinearLayout) rootView, ivStatusEmptyImg,
          tvStatusEmptyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
