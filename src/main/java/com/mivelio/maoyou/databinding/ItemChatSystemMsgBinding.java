/*
 * Declares the abstract data-binding type for the item_chat_system_msg layout, whose only exposed
 * view is the tvContent TextView. Each inflate or bind overload either passes an explicit
 * component or fills in DataBindingUtil.getDefaultComponent(). It then relies on ViewDataBinding
 * to create the concrete binding for the layout id.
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

public abstract class ItemChatSystemMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  protected ItemChatSystemMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    // The base class records the component, root and observed local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemChatSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded, so with true the inflater attaches the view to root.
    return ViewDataBinding.<ItemChatSystemMsgBinding>inflateInternal(inflater, R.layout.item_chat_system_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatSystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is always detached.
    return ViewDataBinding.<ItemChatSystemMsgBinding>inflateInternal(inflater, R.layout.item_chat_system_msg, null, false, component);
  }

  @NonNull
  public static ItemChatSystemMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatSystemMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind helper returns ViewDataBinding, so the result is cast to this type.
    return (ItemChatSystemMsgBinding)bind(component, view, R.layout.item_chat_system_msg);
  }
}
