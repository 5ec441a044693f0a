/*
 * Binds the activity_show_image_from_web layout without data binding, covering a RelativeLayout
 * root, three TextViews and a PhotoViewViewPager. inflate builds the tree and always routes
 * through bind. bind looks up each child by id in turn and either returns a fully populated
 * binding or throws, naming the first id it could not find. No state is kept beyond the final view
 * references.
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

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.PhotoViewViewPager;

public final class ActivityShowImageFromWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allNum;

  @NonNull
  public final TextView currIndex;

  @NonNull
  public final TextView downloadImgTx;

  @NonNull
  public final PhotoViewViewPager vpImageBrowser;

  private ActivityShowImageFromWebBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView allNum, @NonNull TextView currIndex, @NonNull TextView downloadImgTx,
      @NonNull PhotoViewViewPager vpImageBrowser) {
    this.rootView = rootView;
    this.allNum = allNum;
    this.currIndex = currIndex;
    this.downloadImgTx = downloadImgTx;
    this.vpImageBrowser = vpImageBrowser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowImageFromWebBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowImageFromWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent only to get layout params and is attached by hand
    // afterwards. parent must therefore be non-null when attachToParent is true, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_show_image_from_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws even though root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityShowImageFromWebBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the loop with its id, reported below.
    int id;
    missingId: {
      id = R.id.all_num;
      TextView allNum = ViewBindings.findChildViewById(rootView, id);
      if (allNum == null) {
        break missingId;
      }

      id = R.id.curr_index;
      TextView currIndex = ViewBindings.findChildViewById(rootView, id);
      if (currIndex == null) {
        break missingId;
      }

      id = R.id.download_img_tx;
      TextView downloadImgTx = ViewBindings.findChildViewById(rootView, id);
      if (downloadImgTx == null) {
        break missingId;
      }

      id = R.id.vp_image_browser;
      PhotoViewViewPager vpImageBrowser = ViewBindings.findChildViewById(rootView, id);
      if (vpImageBrowser == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. rootView must be a RelativeLayout, or the cast
      // throws ClassCastException.
      return new ActivityShowImageFromWebBinding((RelativeLayout) rootView, allNum, currIndex,
          downloadImgTx, vpImageBrowser);
    }
    // id still holds the last id tried, so the message names the first missing view. For example,
    // a layout without R.id.curr_index reports that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
