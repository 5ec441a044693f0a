/*
 * Inflates the pop_bottom_view layout or wraps an inflated root, keeping its LinearLayout root and
 * twelve child views: four TextViews, four ImageViews and four LinearLayouts. Both inflate
 * overloads produce a root and pass it to bind. bind checks the twelve IDs in a fixed order,
 * throws with the name of the first one absent, and otherwise builds the holder. Callers read the
 * fields after bind and do no lookups of their own.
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

public final class PopBottomViewBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bigImg;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final ImageView ivBigImg;

  @NonNull
  public final ImageView ivMidImg;

  @NonNull
  public final ImageView ivSmallImg;

  @NonNull
  public final LinearLayout lyBigImg;

  @NonNull
  public final LinearLayout lyDeleteImg;

  @NonNull
  public final LinearLayout lyMidImg;

  @NonNull
  public final LinearLayout lySmallImg;

  @NonNull
  public final TextView midImg;

  @NonNull
  public final TextView smallImg;

  @NonNull
  public final ImageView topImg;

  /**
   * Private, and called only from bind after all twelve lookups succeed, so every public field is
   * non-null. The argument order in bind must match these parameters: several share a type, and
   * swapping two TextViews would still compile.
   */
  private PopBottomViewBinding(@NonNull LinearLayout rootView, @NonNull TextView bigImg,
      @NonNull TextView btnDelete, @NonNull ImageView ivBigImg, @NonNull ImageView ivMidImg,
      @NonNull ImageView ivSmallImg, @NonNull LinearLayout lyBigImg,
      @NonNull LinearLayout lyDeleteImg, @NonNull LinearLayout lyMidImg,
      @NonNull LinearLayout lySmallImg, @NonNull TextView midImg, @NonNull TextView smallImg,
      @NonNull ImageView topImg) {
    this.rootView = rootView;
    this.bigImg = bigImg;
    this.btnDelete = btnDelete;
    this.ivBigImg = ivBigImg;
    this.ivMidImg = ivMidImg;
    this.ivSmallImg = ivSmallImg;
    this.lyBigImg = lyBigImg;
    this.lyDeleteImg = lyDeleteImg;
    this.lyMidImg = lyMidImg;
    this.lySmallImg = lySmallImg;
    this.midImg = midImg;
    this.smallImg = smallImg;
    this.topImg = topImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, giving a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even if attachToParent is true. addView below attaches
    // instead, so a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBottomViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    // The order of the twelve checks decides which ID is reported. If both iv_mid_img and top_img
    // are missing, iv_mid_img is named because it is looked up first.
    missingId: {
      id = R.id.big_img;
      TextView bigImg = ViewBindings.findChildViewById(rootView, id);
      if (bigImg == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.iv_big_img;
      ImageView ivBigImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBigImg == null) {
        break missingId;
      }

      id = R.id.iv_mid_img;
      ImageView ivMidImg = ViewBindings.findChildViewById(rootView, id);
      if (ivMidImg == null) {
        break missingId;
      }

      id = R.id.iv_small_img;
      ImageView ivSmallImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallImg == null) {
        break missingId;
      }

      id = R.id.ly_big_img;
      LinearLayout lyBigImg = ViewBindings.findChildViewById(rootView, id);
      if (lyBigImg == null) {
        break missingId;
      }

      id = R.id.ly_delete_img;
      LinearLayout lyDeleteImg = ViewBindings.findChildViewById(rootView, id);
      if (lyDeleteImg == null) {
        break missingId;
      }

      id = R.id.ly_mid_img;
      LinearLayout lyMidImg = ViewBindings.findChildViewById(rootView, id);
      if (lyMidImg == null) {
        break missingId;
      }

      id = R.id.ly_small_img;
      LinearLayout lySmallImg = ViewBindings.findChildViewById(rootView, id);
      if (lySmallImg == null) {
        break missingId;
      }

      id = R.id.mid_img;
      TextView midImg = ViewBindings.findChildViewById(rootView, id);
      if (midImg == null) {
        break missingId;
      }

      id = R.id.small_img;
      TextView smallImg = ViewBindings.findChildViewById(rootView, id);
      if (smallImg == null) {
        break missingId;
      }

      // top_img is the last lookup, so its absence is reported only when the other eleven views
      // were found.
      id = R.id.top_img;
      ImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PopBottomViewBinding((LinearLayout) rootView, bigImg, btnDelete, ivBigImg,
          ivMidImg, ivSmallImg, lyBigImg, lyDeleteImg, lyMidImg, lySmallImg, midImg, smallImg,
          topImg);
    }
    // id is the last value assigned before the break, so the message names exactly the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
