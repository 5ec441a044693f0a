/*
 * Exposes the Banner view and the rounded background image of the layout_explore_header layout
 * through a data binding built by the androidx runtime. Inflation goes through
 * ViewDataBinding.inflateInternal and rebinding through ViewDataBinding.bind, both keyed by this
 * layout id, with DataBindingUtil.getDefaultComponent() filling in the component when the caller
 * omits it.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mivelio.maoyou.R;
import com.youth.banner.Banner;

public abstract class LayoutExploreHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final RoundedImageView ivBg;

  /**
   * banner is a com.youth.banner Banner and ivBg a RoundedImageView; both arrive already found in
   * the inflated tree.
   */
  protected LayoutExploreHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, RoundedImageView ivBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivBg = ivBg;
  }

  @NonNull
  public static LayoutExploreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExploreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding whose root is the inflated header, whether or not that header was
    // attached to root.
    return ViewDataBinding.<LayoutExploreHeaderBinding>inflateInternal(inflater, R.layout.layout_explore_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExploreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExploreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutExploreHeaderBinding>inflateInternal(inflater, R.layout.layout_explore_header, null, false, component);
  }

  /**
   * Wraps an existing view inflated from layout_explore_header instead of inflating a new one.
   */
  public static LayoutExploreHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExploreHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutExploreHeaderBinding)bind(component, view, R.layout.layout_explore_header);
  }
}
