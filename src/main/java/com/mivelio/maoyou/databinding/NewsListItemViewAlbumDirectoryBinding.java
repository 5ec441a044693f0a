/*
 * Inflates the news_list_item_view_album_directory layout, or wraps an inflated root, and exposes
 * its LinearLayout root plus two ImageViews and two TextViews as final fields. bind checks the
 * four IDs in a fixed order and throws on the first one absent, so a returned binding always has
 * all four views. The inflate overloads only produce a root and hand it to bind.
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

public final class NewsListItemViewAlbumDirectoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDirectoryCheck;

  @NonNull
  public final ImageView ivDirectoryPic;

  @NonNull
  public final TextView tvDirectoryName;

  @NonNull
  public final TextView tvDirectoryNums;

  private NewsListItemViewAlbumDirectoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDirectoryCheck, @NonNull ImageView ivDirectoryPic,
      @NonNull TextView tvDirectoryName, @NonNull TextView tvDirectoryNums) {
    this.rootView = rootView;
    this.ivDirectoryCheck = ivDirectoryCheck;
    this.ivDirectoryPic = ivDirectoryPic;
    this.tvDirectoryName = tvDirectoryName;
    this.tvDirectoryNums = tvDirectoryNums;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsListItemViewAlbumDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and no attach, so the caller must
    // add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsListItemViewAlbumDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false whatever attachToParent says. Attaching, if asked, is done by
    // the addView that follows, which needs a non-null parent.
    View root = inflater.inflate(R.layout.news_list_item_view_album_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsListItemViewAlbumDirectoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    // Each step sets id before its lookup. If tv_directory_name is missing, for example, the break
    // leaves id equal to that ID for the message below.
    missingId: {
      id = R.id.iv_directory_check;
      ImageView ivDirectoryCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivDirectoryCheck == null) {
        break missingId;
      }

      id = R.id.iv_directory_pic;
      ImageView ivDirectoryPic = ViewBindings.findChildViewById(rootView, id);
      if (ivDirectoryPic == null) {
        break missingId;
      }

      id = R.id.tv_directory_name;
      TextView tvDirectoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectoryName == null) {
        break missingId;
      }

      id = R.id.tv_directory_nums;
      TextView tvDirectoryNums = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectoryNums == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even though all
      // four children were found.
      return new NewsListItemViewAlbumDirectoryBinding((LinearLayout) rootView, ivDirectoryCheck,
          ivDirectoryPic, tvDirectoryName, tvDirectoryNums);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
