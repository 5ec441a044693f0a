/*
 * Binds the layout_chat_select_channel_group layout, whose only exposed child is a recycler view.
 * Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.layout_chat_select_channel_group. The overloads without a component argument first read
 * DataBindingUtil.getDefaultComponent(), and those that take one are deprecated.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivelio.maoyou.R;

public abstract class LayoutChatSelectChannelGroupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mChannelRv;

  /**
   * The recycler view is the single field set here; the root and local field count go to
   * ViewDataBinding.
   */
  protected LayoutChatSelectChannelGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mChannelRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mChannelRv = mChannelRv;
  }

  @NonNull
  public static LayoutChatSelectChannelGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets callers pick a parent and whether to attach, while the component comes from the
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChatSelectChannelGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChatSelectChannelGroupBinding>inflateInternal(inflater, R.layout.layout_chat_select_channel_group, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatSelectChannelGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChatSelectChannelGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attach is false, so the returned root stands alone.
    return ViewDataBinding.<LayoutChatSelectChannelGroupBinding>inflateInternal(inflater, R.layout.layout_chat_select_channel_group, null, false, component);
  }

  /**
   * For a view already inflated from this layout; uses the default component.
   */
  public static LayoutChatSelectChannelGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatSelectChannelGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutChatSelectChannelGroupBinding)bind(component, view, R.layout.layout_chat_select_channel_group);
  }
}
