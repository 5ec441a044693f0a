/*
 * Binds the chat_url_view layout: a RelativeLayout root with four required children, namely
 * TextViews for desc, title and url and a RoundedImageView for image. bind resolves the children
 * and also exposes the root a second time as viewItem. inflate only creates the tree and then
 * calls bind.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mivelio.maoyou.R;

public final class ChatUrlViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView url;

  @NonNull
  public final RelativeLayout viewItem;

  private ChatUrlViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView desc,
      @NonNull RoundedImageView image, @NonNull TextView title, @NonNull TextView url,
      @NonNull RelativeLayout viewItem) {
    this.rootView = rootView;
    this.desc = desc;
    this.image = image;
    this.title = title;
    this.url = url;
    this.viewItem = viewItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatUrlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatUrlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, so bind sees the inflated root and not the parent.
    View root = inflater.inflate(R.layout.chat_url_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatUrlViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // image and title take their ids from the com.lihang R class, while desc and url use this
      // app's R.
      id = com.lihang.R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.lihang.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.url;
      TextView url = ViewBindings.findChildViewById(rootView, id);
      if (url == null) {
        break missingId;
      }

      // viewItem is not looked up, because findChildViewById searches only below rootView. The
      // root is taken by casting instead, so viewItem and getRoot() refer to the same object.
      RelativeLayout viewItem = (RelativeLayout) rootView;

      return new ChatUrlViewBinding((RelativeLayout) rootView, desc, image, title, url, viewItem);
    }
    // For example, if desc exists but image does not, id still holds the image id and the message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
