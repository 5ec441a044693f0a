/*
 * Binds the common_dialog_show_haibao layout, whose RelativeLayout root holds nine required
 * children: four ImageViews, three TextViews, the LinearLayout lyShare and the RecyclerView rv.
 * bind fills these fields, plus root, which is the root itself, or it throws on the first missing
 * child. inflate only creates the view tree and passes it to bind, and these static methods are
 * the only way to get an instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.maoyou.R;

public final class CommonDialogShowHaibaoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView QvCode;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView communityIcon;

  @NonNull
  public final TextView communityName;

  @NonNull
  public final TextView desc;

  @NonNull
  public final LinearLayout lyShare;

  /**
   * root is the same RelativeLayout that getRoot() returns, exposed as its own public field.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageView shareAvatar;

  @NonNull
  public final TextView userName;

  /**
   * Arguments are matched by position with the call at the end of bind, and several share a type.
   * Swapping two ImageView arguments would still compile but would bind the wrong views.
   */
  private CommonDialogShowHaibaoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView QvCode,
      @NonNull ImageView btnClose, @NonNull ImageView communityIcon,
      @NonNull TextView communityName, @NonNull TextView desc, @NonNull LinearLayout lyShare,
      @NonNull RelativeLayout root, @NonNull RecyclerView rv, @NonNull ImageView shareAvatar,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.QvCode = QvCode;
    this.btnClose = btnClose;
    this.communityIcon = communityIcon;
    this.communityName = communityName;
    this.desc = desc;
    this.lyShare = lyShare;
    this.root = root;
    this.rv = rv;
    this.shareAvatar = shareAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogShowHaibaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogShowHaibaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; the addView below does the attaching, so bind
    // gets the layout's root.
    View root = inflater.inflate(R.layout.common_dialog_show_haibao, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogShowHaibaoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first null, which leaves that view's id in id. For
    // example, if QvCode and btnClose are present but communityIcon is absent, the exception names
    // communityIcon and the six later views are never searched.
    missingId: {
      id = R.id.QvCode;
      ImageView QvCode = ViewBindings.findChildViewById(rootView, id);
      if (QvCode == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.communityIcon;
      ImageView communityIcon = ViewBindings.findChildViewById(rootView, id);
      if (communityIcon == null) {
        break missingId;
      }

      id = R.id.communityName;
      TextView communityName = ViewBindings.findChildViewById(rootView, id);
      if (communityName == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.lyShare;
      LinearLayout lyShare = ViewBindings.findChildViewById(rootView, id);
      if (lyShare == null) {
        break missingId;
      }

      // root is not searched for, because findChildViewById looks only below rootView, so the root
      // view is reused by casting. The cast throws ClassCastException if the layout's root is not
      // a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.shareAvatar;
      ImageView shareAvatar = ViewBindings.findChildViewById(rootView, id);
      if (shareAvatar == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new CommonDialogShowHaibaoBinding((RelativeLayout) rootView, QvCode, btnClose,
          communityIcon, communityName, desc, lyShare, root, rv, shareAvatar, userName);
    }
    // The message carries the full resource name of the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
