/*
 * Binds the layout_chat_remind layout, which holds a search field, two text views, a recycler view
 * and a SmartRefreshLayout, for use with data binding. All creation paths resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.layout_chat_remind. The
 * overloads without a component fill it in from DataBindingUtil.getDefaultComponent().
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralrivo.zl.component.edittext.EditTextField;

public abstract class LayoutChatRemindBinding extends ViewDataBinding {
  @NonNull
  public final EditTextField edtSearch;

  @NonNull
  public final TextView ivClose;

  @NonNull
  public final RecyclerView mRemindRv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvALl;

  /**
   * Only the generated subclass calls this. The five views arrive already resolved and are kept as
   * given, while the root and local field count are handed to ViewDataBinding.
   */
  protected LayoutChatRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextField edtSearch, TextView ivClose, RecyclerView mRemindRv, SmartRefreshLayout srl,
      TextView tvALl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.ivClose = ivClose;
    this.mRemindRv = mRemindRv;
    this.srl = srl;
    this.tvALl = tvALl;
  }

  @NonNull
  public static LayoutChatRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChatRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is forwarded to the library unchanged and may be null, as its
    // annotation allows.
    return ViewDataBinding.<LayoutChatRemindBinding>inflateInternal(inflater, R.layout.layout_chat_remind, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChatRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the layout is inflated on its own, so its root gets no layout
    // parameters from a parent.
    return ViewDataBinding.<LayoutChatRemindBinding>inflateInternal(inflater, R.layout.layout_chat_remind, null, false, component);
  }

  public static LayoutChatRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatRemindBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutChatRemindBinding)bind(component, view, R.layout.layout_chat_remind);
  }
}
