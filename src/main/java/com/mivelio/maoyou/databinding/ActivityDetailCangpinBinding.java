/*
 * Looks up the thirteen child views of the activity_detail_cangpin layout by id and keeps them,
 * with the CoordinatorLayout root, in final fields so callers get typed access without repeated
 * searches. Both inflate overloads end in bind, which is the only caller of the private
 * constructor. bind checks each required id in a fixed order and throws on the first one absent.
 * The class implements ViewBinding directly, so it takes no binding component and holds nothing
 * but view references.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.CTopBar;
import com.mivelio.maoyou.base.widgets.video.SimpleMYVideoPlayer;
import com.ralrivo.zl.component.tab.SlidingTabLayout;

public final class ActivityDetailCangpinBinding implements ViewBinding {
  /**
   * Private and handed out through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout Tip;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CTopBar cTopBar;

  @NonNull
  public final ImageView cangpinImage;

  @NonNull
  public final TextView cangpinName;

  @NonNull
  public final SimpleMYVideoPlayer cangpinVideo;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final RelativeLayout detailLayout;

  @NonNull
  public final ImageView ivAvatar1;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberTip;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so every instance passes through bind and therefore holds all thirteen views
   * non-null.
   */
  private ActivityDetailCangpinBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout Tip, @NonNull AppBarLayout appbarLayout, @NonNull CTopBar cTopBar,
      @NonNull ImageView cangpinImage, @NonNull TextView cangpinName,
      @NonNull SimpleMYVideoPlayer cangpinVideo,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull RelativeLayout detailLayout, @NonNull ImageView ivAvatar1,
      @NonNull SlidingTabLayout tab, @NonNull TextView tvNumber, @NonNull TextView tvNumberTip,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.Tip = Tip;
    this.appbarLayout = appbarLayout;
    this.cTopBar = cTopBar;
    this.cangpinImage = cangpinImage;
    this.cangpinName = cangpinName;
    this.cangpinVideo = cangpinVideo;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.detailLayout = detailLayout;
    this.ivAvatar1 = ivAvatar1;
    this.tab = tab;
    this.tvNumber = tvNumber;
    this.tvNumberTip = tvNumberTip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailCangpinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes yield no LayoutParams until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailCangpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater.inflate returns
    // the parent, not the new view, when it attaches, and bind needs the layout's own root. The
    // parent is still passed so its LayoutParams type is used.
    View root = inflater.inflate(R.layout.activity_detail_cangpin, parent, false);
    if (attachToParent) {
      // The view is added only after inflation, so parent receives the already-built root exactly
      // once.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws while the view is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDetailCangpinBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that was not found.
    int id;
    // Each "break missingId" leaves this block, skips the constructor call and lands on the throw
    // below. The label and the String variable share a name, which Java allows because labels live
    // in their own namespace.
    missingId: {
      // The id is assigned before each lookup, which is what makes the error name the right view.
      // Lookups run in this order, so only the first missing id is reported: with Tip present but
      // appbar_layout absent, the message names appbar_layout even if later ids are missing too.
      id = R.id.Tip;
      RelativeLayout Tip = ViewBindings.findChildViewById(rootView, id);
      if (Tip == null) {
        break missingId;
      }

      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.cTopBar;
      CTopBar cTopBar = ViewBindings.findChildViewById(rootView, id);
      if (cTopBar == null) {
        break missingId;
      }

      id = R.id.cangpin_image;
      ImageView cangpinImage = ViewBindings.findChildViewById(rootView, id);
      if (cangpinImage == null) {
        break missingId;
      }

      id = R.id.cangpin_name;
      TextView cangpinName = ViewBindings.findChildViewById(rootView, id);
      if (cangpinName == null) {
        break missingId;
      }

      id = R.id.cangpin_video;
      SimpleMYVideoPlayer cangpinVideo = ViewBindings.findChildViewById(rootView, id);
      if (cangpinVideo == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.detailLayout;
      RelativeLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.ivAvatar1;
      ImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.tab;
      SlidingTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvNumberTip;
      TextView tvNumberTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberTip == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a CoordinatorLayout.
      return new ActivityDetailCangpinBinding((CoordinatorLayout) rootView, Tip, appbarLayout,
          cTopBar, cangpinImage, cangpinName, cangpinVideo, collapsingToolbarLayout, detailLayout,
          ivAvatar1, tab, tvNumber, tvNumberTip, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // identifies the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
