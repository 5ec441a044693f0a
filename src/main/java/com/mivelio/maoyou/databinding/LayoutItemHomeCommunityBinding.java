/*
 * Declares a data-binding holder for a home community item layout, exposing ten child views as
 * typed final fields. The class is abstract, and instances come only from its static factories.
 * The inflate overloads route to ViewDataBinding.inflateInternal with this layout's id. The bind
 * overloads route to ViewDataBinding.bind with the same id. The non-deprecated overloads fill in
 * DataBindingUtil's default component, and the deprecated ones let a caller pass a component
 * directly.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mivelio.maoyou.R;

/**
 * Unlike the plain view-binding holders, this extends ViewDataBinding, so child lookup and root
 * handling happen in the data-binding runtime rather than in a bind method here.
 */
public abstract class LayoutItemHomeCommunityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivAuth;

  /**
   * A RoundedImageView from the makeramen library, so rounding is set on the view itself rather
   * than on the image.
   */
  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final ImageView ivMemberOnline;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvLastMsg;

  @NonNull
  public final TextView tvMemberAll;

  @NonNull
  public final TextView tvMemberOnline;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewMsg;

  /**
   * Protected: only subclasses construct it. _bindingComponent, _root and _localFieldCount go to
   * ViewDataBinding unchanged, and each view argument is stored as-is.
   */
  protected LayoutItemHomeCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, ImageView ivAuth, RoundedImageView ivLogo, ImageView ivMemberOnline,
      ImageView ivMore, TextView tvLastMsg, TextView tvMemberAll, TextView tvMemberOnline,
      TextView tvName, TextView tvNewMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.ivAuth = ivAuth;
    this.ivLogo = ivLogo;
    this.ivMemberOnline = ivMemberOnline;
    this.ivMore = ivMore;
    this.tvLastMsg = tvLastMsg;
    this.tvMemberAll = tvMemberAll;
    this.tvMemberOnline = tvMemberOnline;
    this.tvName = tvName;
    this.tvNewMsg = tvNewMsg;
  }

  @NonNull
  public static LayoutItemHomeCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, then shares the deprecated overload's path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemHomeCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id into root with attachToRoot, then returns the
    // resulting binding typed as this class.
    return ViewDataBinding.<LayoutItemHomeCommunityBinding>inflateInternal(inflater, R.layout.layout_item_home_community, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemHomeCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attach false, via the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemHomeCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemHomeCommunityBinding>inflateInternal(inflater, R.layout.layout_item_home_community, null, false, component);
  }

  @NonNull
  public static LayoutItemHomeCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemHomeCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it. The view must come from
    // this layout id.
    return (LayoutItemHomeCommunityBinding)bind(component, view, R.layout.layout_item_home_community);
  }
}
