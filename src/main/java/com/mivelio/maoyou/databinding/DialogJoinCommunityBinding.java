/*
 * Binds the dialog_join_community layout, a RelativeLayout containing a download text, a title,
 * two subtitles, a LinearLayout and a FrameLayout with the ID root. Both inflate overloads produce
 * the tree unattached, add it to the parent on request, and pass it to bind. bind exposes the root
 * RelativeLayout itself as dialogLayout and then checks six children in order before constructing
 * the binding. When a child is missing, bind throws a NullPointerException naming that ID.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.maoyou.R;

public final class DialogJoinCommunityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialogLayout;

  @NonNull
  public final TextView downBt;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvSubtitle2;

  private DialogJoinCommunityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogLayout, @NonNull TextView downBt, @NonNull LinearLayout ll,
      @NonNull FrameLayout root, @NonNull TextView title, @NonNull TextView tvSubtitle,
      @NonNull TextView tvSubtitle2) {
    this.rootView = rootView;
    this.dialogLayout = dialogLayout;
    this.downBt = downBt;
    this.ll = ll;
    this.root = root;
    this.title = title;
    this.tvSubtitle = tvSubtitle;
    this.tvSubtitle2 = tvSubtitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJoinCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJoinCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached guarantees bind receives the RelativeLayout root. A parent is required
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_join_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJoinCommunityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any ID is assigned, which is allowed because every break comes after
      // an assignment to id. A non-RelativeLayout root throws ClassCastException here before any
      // lookup.
      RelativeLayout dialogLayout = (RelativeLayout) rootView;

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

      // root is a child FrameLayout found by its own ID, so it differs from dialogLayout and from
      // getRoot.
      id = R.id.root;
      FrameLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // title's ID belongs to com.lihang.R, a library's resource class, while every other ID here
      // comes from the app's R.
      id = com.lihang.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle2;
      TextView tvSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle2 == null) {
        break missingId;
      }

      // rootView and dialogLayout receive the same root object.
      return new DialogJoinCommunityBinding((RelativeLayout) rootView, dialogLayout, downBt, ll,
          root, title, tvSubtitle, tvSubtitle2);
    }
    // At this point id holds the failed lookup's ID. For example, it is R.id.tv_subtitle2 if only
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
