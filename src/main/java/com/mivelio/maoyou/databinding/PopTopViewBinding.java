/*
 * Inflates the pop_top_view layout or wraps an inflated root, and keeps its LinearLayout root and
 * twelve child views, including bottom_img where PopBottomViewBinding has top_img. The inflate
 * overloads only make a root. bind walks the twelve IDs in a fixed order, stops at the first one
 * not found and throws naming it, or else builds the holder. Every field is set once and never
 * reassigned.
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

public final class PopTopViewBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as the LinearLayout that bind cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bigImg;

  @NonNull
  public final ImageView bottomImg;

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

  /**
   * Only bind calls this, after all twelve lookups succeed. Several parameters share a type, so
   * the argument order in bind must follow this signature, or views land in the wrong fields
   * without a compile error.
   */
  private PopTopViewBinding(@NonNull LinearLayout rootView, @NonNull TextView bigImg,
      @NonNull ImageView bottomImg, @NonNull TextView btnDelete, @NonNull ImageView ivBigImg,
      @NonNull ImageView ivMidImg, @NonNull ImageView ivSmallImg, @NonNull LinearLayout lyBigImg,
      @NonNull LinearLayout lyDeleteImg, @NonNull LinearLayout lyMidImg,
      @NonNull LinearLayout lySmallImg, @NonNull TextView midImg, @NonNull TextView smallImg) {
    this.rootView = rootView;
    this.bigImg = bigImg;
    this.bottomImg = bottomImg;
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach; the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call, so the parent just supplies layout params. The addView
    // that follows attaches only when asked, and throws if parent is null.
    View root = inflater.inflate(R.layout.pop_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTopViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    missingId: {
      id = R.id.big_img;
      TextView bigImg = ViewBindings.findChildViewById(rootView, id);
      if (bigImg == null) {
        break missingId;
      }

      // bottom_img is the second lookup, so a root that has big_img but lacks bottom_img fails
      // here, and the message names bottom_img.
      id = R.id.bottom_img;
      ImageView bottomImg = ViewBindings.findChildViewById(rootView, id);
      if (bottomImg == null) {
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

      // small_img is checked last, so it is reported only when the other eleven views were all
      // found.
      id = R.id.small_img;
      TextView smallImg = ViewBindings.findChildViewById(rootView, id);
      if (smallImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new PopTopViewBinding((LinearLayout) rootView, bigImg, bottomImg, btnDelete, ivBigImg,
          ivMidImg, ivSmallImg, lyBigImg, lyDeleteImg, lyMidImg, lySmallImg, midImg, smallImg);
    }
    // Resources.getResourceName converts the int held in id to its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
