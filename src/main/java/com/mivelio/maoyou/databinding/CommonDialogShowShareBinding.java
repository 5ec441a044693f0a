/*
 * Gives typed access to the views of the common_dialog_show_share layout, a LinearLayout holding a
 * title text, a cancel text and a RecyclerView. Either inflate overload builds the view tree and
 * passes its root to bind, which looks up each required child by ID and only then constructs the
 * binding through the private constructor. The public root field and the value returned by getRoot
 * are the same view object. If any required child is missing, bind throws a NullPointerException
 * that names the missing ID.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.maoyou.R;

public final class CommonDialogShowShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView dialogTop;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView shareIconRv;

  private CommonDialogShowShareBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView dialogTop, @NonNull LinearLayout root,
      @NonNull RecyclerView shareIconRv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.dialogTop = dialogTop;
    this.root = root;
    this.shareIconRv = shareIconRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogShowShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogShowShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards means bind always receives the inflated layout
    // root rather than the parent, while the parent's layout params still apply. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.common_dialog_show_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogShowShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the first ID
    // not found. For example, if cancelBtn is found but dialogTop is not, id ends as
    // R.id.dialogTop and the exception names dialogTop.
    missingId: {
      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.dialogTop;
      TextView dialogTop = ViewBindings.findChildViewById(rootView, id);
      if (dialogTop == null) {
        break missingId;
      }

      // The root field is not looked up as a child: it is rootView itself, cast to LinearLayout. A
      // root of any other type throws ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.shareIconRv;
      RecyclerView shareIconRv = ViewBindings.findChildViewById(rootView, id);
      if (shareIconRv == null) {
        break missingId;
      }

      return new CommonDialogShowShareBinding((LinearLayout) rootView, cancelBtn, dialogTop, root,
          shareIconRv);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
