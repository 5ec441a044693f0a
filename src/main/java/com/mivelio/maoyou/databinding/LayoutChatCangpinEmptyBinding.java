/*
 * Holds references to the two text views of the layout_chat_cangpin_empty layout, and creates the
 * binding either by inflating that layout or by binding a view that already has it. The inflate
 * and bind overloads without a component argument fetch DataBindingUtil's default component and
 * pass it to the deprecated overloads, which hand the layout id to ViewDataBinding.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;

public abstract class LayoutChatCangpinEmptyBinding extends ViewDataBinding {
  public final TextView tvConnect;

  public final TextView tvStatusEmptyContent;

  /**
   * Called by the concrete subclass the data binding library creates; the local field count goes
   * straight to ViewDataBinding, and the two views are stored unchanged.
   */
  protected LayoutChatCangpinEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConnect, TextView tvStatusEmptyContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConnect = tvConnect;
    this.tvStatusEmptyContent = tvStatusEmptyContent;
  }

  public static LayoutChatCangpinEmptyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatCangpinEmptyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutChatCangpinEmptyBinding>inflateInternal(inflater, R.layout.layout_chat_cangpin_empty, root, attachToRoot, component);
  }

  public static LayoutChatCangpinEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatCangpinEmptyBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent and false, so the inflated root is returned unattached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<LayoutChatCangpinEmptyBinding>inflateInternal(inflater, R.layout.layout_chat_cangpin_empty, null, false, component);
  }

  public static LayoutChatCangpinEmptyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatCangpinEmptyBinding bind(View view, Object component) {
    return (LayoutChatCangpinEmptyBinding)bind(component, view, R.layout.layout_chat_cangpin_empty);
  }
}
