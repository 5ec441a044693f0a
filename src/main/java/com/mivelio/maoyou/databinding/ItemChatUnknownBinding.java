/*
 * Declares the binding type and factory methods for the unknown chat item layout,
 * item_chat_unknown, which exposes no child views. The inflate overloads create a fresh view tree,
 * and bind wraps one already inflated. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones that take it, which hand the layout id to
 * ViewDataBinding.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;

public abstract class ItemChatUnknownBinding extends ViewDataBinding {
  /**
   * Only forwards to the base class; no view fields exist to assign.
   */
  protected ItemChatUnknownBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemChatUnknownBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatUnknownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the view is inflated detached.
    return ViewDataBinding.<ItemChatUnknownBinding>inflateInternal(inflater, R.layout.item_chat_unknown, null, false, component);
  }

  @NonNull
  public static ItemChatUnknownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Lets the caller choose the parent and whether to attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatUnknownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflation paths end here with the item_chat_unknown layout id.
    return ViewDataBinding.<ItemChatUnknownBinding>inflateInternal(inflater, R.layout.item_chat_unknown, root, attachToRoot, component);
  }

  public static ItemChatUnknownBinding bind(@NonNull View view) {
    // Uses the default component for an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatUnknownBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding the library returns for this layout id.
    return (ItemChatUnknownBinding)bind(component, view, R.layout.item_chat_unknown);
  }
}
