/*
 * Gives typed access to the views of the common_dialog_show_share_image layout, a RelativeLayout
 * holding a RoundedImageView and a RecyclerView. The inflate overloads create the tree and
 * delegate to bind, which resolves both children by ID before constructing the binding. The root
 * field and getRoot both return the layout root. A missing child stops binding with a
 * NullPointerException naming its resource.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mivelio.maoyou.R;

public final class CommonDialogShowShareImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView rv;

  private CommonDialogShowShareImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView image, @NonNull RelativeLayout root, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.image = image;
    this.root = root;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogShowShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogShowShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind gets the layout root itself. Adding it to the
    // parent afterwards requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.common_dialog_show_share_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogShowShareImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This ID comes from com.lihang.R, a library's resource class, not the app's R. The layout's
      // image view must therefore use that shared ID name.
      id = com.lihang.R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root field is the root view cast to RelativeLayout, placed between the two lookups. It
      // involves no search, so it can never trigger the missing-ID path.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new CommonDialogShowShareImageBinding((RelativeLayout) rootView, image, root, rv);
    }
    // id still holds whichever lookup failed, either the image ID or R.id.rv, because each
    // assignment comes before its search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
