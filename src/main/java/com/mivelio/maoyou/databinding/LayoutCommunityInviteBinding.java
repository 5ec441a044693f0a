/*
 * Holds typed references to the views of the layout_community_invite layout: a RelativeLayout
 * container field named root and two TextViews, tvCopy and tvLink. A binding comes either from an
 * inflate overload, which builds the tree from the layout id, or from bind, which wraps an already
 * inflated view. The short overloads supply the default binding component and delegate to the long
 * ones.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;

public abstract class LayoutCommunityInviteBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvLink;

  /**
   * Two different parameters are in play here. root is the RelativeLayout stored in the field,
   * while _root is the layout's top view given to ViewDataBinding and returned by getRoot(). Keep
   * the two apart when editing.
   */
  protected LayoutCommunityInviteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout root, TextView tvCopy, TextView tvLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.tvCopy = tvCopy;
    this.tvLink = tvLink;
  }

  @NonNull
  public static LayoutCommunityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Here root is the ViewGroup parent parameter, not the root field. It becomes the inflated
    // tree's parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommunityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommunityInviteBinding>inflateInternal(inflater, R.layout.layout_community_invite, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommunityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommunityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add getRoot() to a container before the invite views
    // appear on screen.
    return ViewDataBinding.<LayoutCommunityInviteBinding>inflateInternal(inflater, R.layout.layout_community_invite, null, false, component);
  }

  @NonNull
  public static LayoutCommunityInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommunityInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the top view of layout_community_invite, since that layout id selects the
    // binding that is cast to this type.
    return (LayoutCommunityInviteBinding)bind(component, view, R.layout.layout_community_invite);
  }
}
