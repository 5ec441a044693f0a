/*
 * Exposes the single ImageView of the view_chat_load_more layout, held in ivLoading. The class is
 * abstract with a protected constructor, so instances come from the inflate factories or from bind
 * on an existing view of that layout. The overloads without a component pass DataBindingUtil's
 * default component to the overloads that take one, and those call the library's inflateInternal
 * or bind.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;

public abstract class ViewChatLoadMoreBinding extends ViewDataBinding {
  public final ImageView ivLoading;

  protected ViewChatLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLoading) {
    // The superclass records the component and root first, then ivLoading is fixed to this tree's
    // image view.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
  }

  @NonNull
  public static ViewChatLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the tree is added to root. If it is false or root is null, the
    // caller must place getRoot() itself.
    return ViewDataBinding.<ViewChatLoadMoreBinding>inflateInternal(inflater, R.layout.view_chat_load_more, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChatLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form inflates with no parent at all, so no parent layout parameters are applied.
    return ViewDataBinding.<ViewChatLoadMoreBinding>inflateInternal(inflater, R.layout.view_chat_load_more, null, false, component);
  }

  public static ViewChatLoadMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChatLoadMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from view_chat_load_more for this cast to hold.
    return (ViewChatLoadMoreBinding)bind(component, view, R.layout.view_chat_load_more);
  }
}
