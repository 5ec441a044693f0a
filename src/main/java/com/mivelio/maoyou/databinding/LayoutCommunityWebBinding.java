/*
 * Gives typed access to the three text views of the layout_community_web layout and builds
 * instances through the androidx data binding runtime. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload casts what
 * ViewDataBinding.bind returns for an existing view. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() instead. The class is abstract, so the runtime supplies
 * the concrete instance.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;

public abstract class LayoutCommunityWebBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvQrCode;

  @NonNull
  public final TextView tvWebCopy;

  @NonNull
  public final TextView tvWebLink;

  /**
   * Takes the child views the runtime has already found in the tree; the local field count goes to
   * ViewDataBinding for the fields it observes.
   */
  protected LayoutCommunityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvQrCode, TextView tvWebCopy, TextView tvWebLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQrCode = tvQrCode;
    this.tvWebCopy = tvWebCopy;
    this.tvWebLink = tvWebLink;
  }

  @NonNull
  public static LayoutCommunityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false still lends the parent's layout params to the
    // inflated view without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommunityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommunityWebBinding>inflateInternal(inflater, R.layout.layout_community_web, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommunityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommunityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCommunityWebBinding>inflateInternal(inflater, R.layout.layout_community_web, null, false, component);
  }

  public static LayoutCommunityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommunityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to create, and the cast narrows its
    // ViewDataBinding result to this type.
    return (LayoutCommunityWebBinding)bind(component, view, R.layout.layout_community_web);
  }
}
