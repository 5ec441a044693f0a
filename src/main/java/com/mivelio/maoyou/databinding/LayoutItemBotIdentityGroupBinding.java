/*
 * Wraps the layout_item_bot_identity_group view tree in a ViewBinding whose root is a LinearLayout
 * holding image, text and layout children. inflate creates the detached root and passes it to
 * bind, which looks up the children in order; one field, swipeMenuLayout, is the root itself and
 * needs no lookup. The id for tvDelete comes from a library's resource class rather than the app's
 * own R, so a layout change on either side can make bind throw. The binding is returned only when
 * every lookup succeeds.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.maoyou.R;

/**
 * Unlike the ConstraintLayout-rooted bindings, the root type here is LinearLayout, and getRoot
 * returns that type.
 */
public final class LayoutItemBotIdentityGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clFace;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivFace;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root instead of
   * finding a child.
   */
  @NonNull
  public final LinearLayout swipeMenuLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final RelativeLayout tvDelete;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFace;

  @NonNull
  public final TextView tvRole;

  private LayoutItemBotIdentityGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clFace, @NonNull ImageView ivArrow, @NonNull ImageView ivFace,
      @NonNull LinearLayout swipeMenuLayout, @NonNull TextView text1,
      @NonNull RelativeLayout tvDelete, @NonNull TextView tvDesc, @NonNull TextView tvFace,
      @NonNull TextView tvRole) {
    // rootView and swipeMenuLayout receive the same instance from bind, so changes made through
    // either one affect the root.
    this.rootView = rootView;
    this.clFace = clFace;
    this.ivArrow = ivArrow;
    this.ivFace = ivFace;
    this.swipeMenuLayout = swipeMenuLayout;
    this.text1 = text1;
    this.tvDelete = tvDelete;
    this.tvDesc = tvDesc;
    this.tvFace = tvFace;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemBotIdentityGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBotIdentityGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root is returned to bind; attachment, if requested, happens
    // below.
    View root = inflater.inflate(R.layout.layout_item_bot_identity_group, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBotIdentityGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The order of checks decides the reported id: if cl_face and iv_arrow are found but ivFace
      // is not, the block exits with id equal to R.id.ivFace.
      id = R.id.cl_face;
      ConstraintLayout clFace = ViewBindings.findChildViewById(rootView, id);
      if (clFace == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivFace;
      ImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      // Taken by casting the root, so this step can never trigger a break; it throws
      // ClassCastException instead if the root is not a LinearLayout.
      LinearLayout swipeMenuLayout = (LinearLayout) rootView;

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // This id is read from the library's R class, so the layout must declare a view with that id
      // as a RelativeLayout for the lookup and its typed result to succeed.
      id = com.lzf.easyfloat.R.id.tv_delete;
      RelativeLayout tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvFace;
      TextView tvFace = ViewBindings.findChildViewById(rootView, id);
      if (tvFace == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the root cast matches the one used for
      // swipeMenuLayout.
      return new LayoutItemBotIdentityGroupBinding((LinearLayout) rootView, clFace, ivArrow, ivFace,
          swipeMenuLayout, text1, tvDelete, tvDesc, tvFace, tvRole);
    }
    // Resolves whichever id failed, including the library's tv_delete id, to its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
