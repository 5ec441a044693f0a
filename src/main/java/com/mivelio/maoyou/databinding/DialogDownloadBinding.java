/*
 * Binds the dialog_download layout, a RelativeLayout containing cancel and download texts, a
 * ProgressBar, a subtitle and version texts, and two LinearLayouts. inflate builds the tree
 * detached, optionally adds it to the parent, and calls bind. bind looks up all eight children by
 * ID in a fixed order and constructs the binding only if every lookup succeeds. The public root
 * field is a child with the ID root, not the view returned by getRoot. A missing child produces a
 * NullPointerException naming the first absent ID.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.maoyou.R;

public final class DialogDownloadBinding implements ViewBinding {
  /**
   * This is the layout's top-level view, returned by getRoot. It is a different object from the
   * public root field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView downBt;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Found by the ID R.id.root inside the tree, so it is a nested RelativeLayout and not the
   * top-level view.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvVersion;

  private DialogDownloadBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView downBt, @NonNull LinearLayout ll, @NonNull LinearLayout llBottom,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout root, @NonNull TextView tvSubtitle,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.downBt = downBt;
    this.ll = ll;
    this.llBottom = llBottom;
    this.progressBar = progressBar;
    this.root = root;
    this.tvSubtitle = tvSubtitle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. attachToParent
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order cancelBtn, downBt, ll, llBottom, progressBar, root, tv_subtitle,
    // tv_version, and the first null stops the block. For example, if all are present except
    // progressBar and tv_version, id stops at R.id.progressBar, and only that name appears in the
    // exception.
    missingId: {
      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.downBt;
      TextView downBt = ViewBindings.findChildViewById(rootView, id);
      if (downBt == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Unlike the similarly named fields in the other bindings, root here is a real child lookup
      // that can fail.
      id = R.id.root;
      RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after all eight lookups succeed. A root of
      // another type fails with ClassCastException instead of the missing-ID exception.
      return new DialogDownloadBinding((RelativeLayout) rootView, cancelBtn, downBt, ll, llBottom,
          progressBar, root, tvSubtitle, tvVersion);
    }
    // id is the ID whose lookup returned null and is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
