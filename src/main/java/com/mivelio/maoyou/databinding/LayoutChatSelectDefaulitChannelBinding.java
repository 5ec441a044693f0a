/*
 * Holds typed references to the views of the layout_chat_select_defaulit_channel layout: a close
 * ImageView, a RecyclerView and two TextViews. A caller gets an instance in one of two ways. It
 * can inflate the layout with an inflate overload, or wrap a view already inflated from that
 * layout with bind. The short overloads add DataBindingUtil's default component and forward to the
 * longer ones, which pass the layout id to ViewDataBinding. Every field is final and set once in
 * the constructor, so each one refers to the same view for the binding's whole lifetime.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivelio.maoyou.R;

public abstract class LayoutChatSelectDefaulitChannelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChannelClose;

  @NonNull
  public final RecyclerView mChannelRv;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * Subclasses pass in the views they found in the inflated tree. The local field count goes
   * unchanged to ViewDataBinding, which uses it to size its observed-field tracking.
   */
  protected LayoutChatSelectDefaulitChannelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivChannelClose, RecyclerView mChannelRv, TextView text,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChannelClose = ivChannelClose;
    this.mChannelRv = mChannelRv;
    this.text = text;
    this.title = title;
  }

  @NonNull
  public static LayoutChatSelectDefaulitChannelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root is required here. With attachToRoot true, LayoutInflater adds the new tree to root;
    // with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatSelectDefaulitChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChatSelectDefaulitChannelBinding>inflateInternal(inflater, R.layout.layout_chat_select_defaulit_channel, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatSelectDefaulitChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatSelectDefaulitChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the tree comes back detached. The caller
    // must add getRoot() to a container itself.
    return ViewDataBinding.<LayoutChatSelectDefaulitChannelBinding>inflateInternal(inflater, R.layout.layout_chat_select_defaulit_channel, null, false, component);
  }

  @NonNull
  public static LayoutChatSelectDefaulitChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatSelectDefaulitChannelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the top view of this same layout. The layout id tells ViewDataBinding
    // which binding to create, and the result is cast to this type.
    return (LayoutChatSelectDefaulitChannelBinding)bind(component, view, R.layout.layout_chat_select_defaulit_channel);
  }
}
