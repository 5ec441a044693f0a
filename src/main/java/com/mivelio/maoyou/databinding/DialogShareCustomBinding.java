/*
 * Binds the dialog_share_custom layout, a LinearLayout with title, subtitle and content texts,
 * cancel and compare buttons, a divider image, a bottom row and a FrameLayout for custom content.
 * inflate creates the tree unattached, optionally adds it to the parent, and delegates to bind.
 * bind searches eight children by ID and uses the root itself for the root field. The first child
 * not found ends binding with a NullPointerException naming its resource.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.maoyou.R;

public final class DialogShareCustomBinding implements ViewBinding {
  /**
   * This is the same object as the public root field, since bind passes rootView for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView compareBtn;

  @NonNull
  public final TextView content;

  @NonNull
  public final FrameLayout customFrame;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Set from the root view cast, not from an ID search, so it can never be missing.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private DialogShareCustomBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView compareBtn, @NonNull TextView content, @NonNull FrameLayout customFrame,
      @NonNull ImageView imgLine, @NonNull LinearLayout llBottom, @NonNull LinearLayout root,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.compareBtn = compareBtn;
    this.content = content;
    this.customFrame = customFrame;
    this.imgLine = imgLine;
    this.llBottom = llBottom;
    this.root = root;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, and not the parent, reaches bind. addView
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareCustomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Search order is cancelBtn, compareBtn, content, customFrame, img_line, llBottom, subtitle,
    // title. id is updated before each search, so a break leaves id at the first one absent.
    missingId: {
      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.compareBtn;
      TextView compareBtn = ViewBindings.findChildViewById(rootView, id);
      if (compareBtn == null) {
        break missingId;
      }

      // content and title use IDs from com.lihang.R, a library's resource class. The layout's
      // views must therefore carry those library ID names, not app-defined ones.
      id = com.lihang.R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.customFrame;
      FrameLayout customFrame = ViewBindings.findChildViewById(rootView, id);
      if (customFrame == null) {
        break missingId;
      }

      id = R.id.img_line;
      ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // This cast sits between the llBottom and subtitle lookups and needs no ID. A root of
      // another type throws ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = com.lihang.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Construction happens only after all eight lookups return non-null views, so every field of
      // the binding is set.
      return new DialogShareCustomBinding((LinearLayout) rootView, cancelBtn, compareBtn, content,
          customFrame, imgLine, llBottom, root, subtitle, title);
    }
    // For example, if only title is missing, id is com.lihang.R.id.title, and its resource name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
