/*
 * Binds the layout_chat_select_channel layout, exposing a close image view and a recycler view.
 * Instances come only from the data binding library. The inflate and bind overloads without a
 * component use DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads,
 * which supply R.layout.layout_chat_select_channel to ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mivelio.maoyou.R;

public abstract class LayoutChatSelectChannelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChannelClose;

  @NonNull
  public final RecyclerView mChannelRv;

  /**
   * Protected, so only subclasses can construct it; the two views are stored exactly as received.
   */
  protected LayoutChatSelectChannelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivChannelClose, RecyclerView mChannelRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChannelClose = ivChannelClose;
    this.mChannelRv = mChannelRv;
  }

  @NonNull
  public static LayoutChatSelectChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChatSelectChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attachToRoot are forwarded unchanged, together with this layout's id.
    return ViewDataBinding.<LayoutChatSelectChannelBinding>inflateInternal(inflater, R.layout.layout_chat_select_channel, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatSelectChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChatSelectChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Forwards a null root and false, so the result is a detached root view.
    return ViewDataBinding.<LayoutChatSelectChannelBinding>inflateInternal(inflater, R.layout.layout_chat_select_channel, null, false, component);
  }

  public static LayoutChatSelectChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatSelectChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind, told apart from this class's overloads by its
    // component-first argument order, and casts the result.
    return (LayoutChatSelectChannelBinding)bind(component, view, R.layout.layout_chat_select_channel);
  }
}
