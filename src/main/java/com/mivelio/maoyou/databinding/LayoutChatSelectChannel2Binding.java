/*
 * Binds the layout_chat_select_channel2 layout, keeping a text view, a plain View and a recycler
 * view as final public fields. The short inflate and bind overloads look up the default data
 * binding component and delegate to their deprecated counterparts. Those pass
 * R.layout.layout_chat_select_channel2 to ViewDataBinding, so the library builds the concrete
 * binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mivelio.maoyou.R;

public abstract class LayoutChatSelectChannel2Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnSure;

  /**
   * Typed only as View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView mChannelRv;

  protected LayoutChatSelectChannel2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSure, View line, RecyclerView mChannelRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.line = line;
    this.mChannelRv = mChannelRv;
  }

  @NonNull
  public static LayoutChatSelectChannel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChatSelectChannel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChatSelectChannel2Binding>inflateInternal(inflater, R.layout.layout_chat_select_channel2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatSelectChannel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChatSelectChannel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the root unattached.
    return ViewDataBinding.<LayoutChatSelectChannel2Binding>inflateInternal(inflater, R.layout.layout_chat_select_channel2, null, false, component);
  }

  public static LayoutChatSelectChannel2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatSelectChannel2Binding bind(@NonNull View view, @Nullable Object component) {
    // This bind is ViewDataBinding's static helper, not this class's overload, as its component,
    // view, layout id argument order shows.
    return (LayoutChatSelectChannel2Binding)bind(component, view, R.layout.layout_chat_select_channel2);
  }
}
