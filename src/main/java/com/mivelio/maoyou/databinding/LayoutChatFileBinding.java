/*
 * Gives typed access to the views of the layout_chat_file layout through plain view binding, with
 * no data binding component involved. Both inflate overloads end in bind, which looks up each
 * required child by id and builds the binding only if all five are found. Otherwise it throws with
 * the resource name of the first missing id. The root view also serves as viewItem, so the layout
 * root must be a RelativeLayout.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.xrichtext.RoundProgressBar;

public final class LayoutChatFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView download;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RoundProgressBar tvLoading;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  /**
   * Same object as rootView; bind casts the root once for each of the two fields.
   */
  @NonNull
  public final RelativeLayout viewItem;

  private LayoutChatFileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView download,
      @NonNull ImageView image, @NonNull RoundProgressBar tvLoading, @NonNull TextView tvName,
      @NonNull TextView tvSize, @NonNull RelativeLayout viewItem) {
    this.rootView = rootView;
    this.download = download;
    this.image = image;
    this.tvLoading = tvLoading;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.viewItem = viewItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so layout parameters come from the parent
    // while this method decides on attaching. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_chat_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatFileBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and reports its id below.
    int id;
    missingId: {
      // Ids are checked in field order, and id is updated before each lookup, so the exception
      // below names the first missing view. For example, if tv_name is absent the search stops
      // there, and tv_size is never looked up.
      id = R.id.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      // This id is taken from the com.lihang R class rather than from the app's own R.
      id = com.lihang.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      RoundProgressBar tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      RelativeLayout viewItem = (RelativeLayout) rootView;

      return new LayoutChatFileBinding((RelativeLayout) rootView, download, image, tvLoading,
          tvName, tvSize, viewItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
