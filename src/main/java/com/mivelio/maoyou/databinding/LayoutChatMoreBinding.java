/*
 * Binds the layout_chat_more layout, exposing an indicator and two recycler views as public
 * fields. Creation goes through the data binding library. The overloads without a component
 * argument read DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads
 * that take one, which inflate or bind using R.layout.layout_chat_more.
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
import com.mivelio.maoyou.base.widgets.circleindicator.CircleIndicator2;

public abstract class LayoutChatMoreBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator2 indicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvReaction;

  /**
   * Invoked by the library-generated implementation with the views already located; the values are
   * stored without checks.
   */
  protected LayoutChatMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator2 indicator, RecyclerView recyclerView, RecyclerView rvReaction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.recyclerView = recyclerView;
    this.rvReaction = rvReaction;
  }

  @NonNull
  public static LayoutChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the single-argument form, this one lets the caller supply a parent, so the inflated
    // root gets layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChatMoreBinding>inflateInternal(inflater, R.layout.layout_chat_more, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutChatMoreBinding>inflateInternal(inflater, R.layout.layout_chat_more, null, false, component);
  }

  /**
   * Returns the binding for a view that was already inflated from layout_chat_more, using the
   * default component.
   */
  public static LayoutChatMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutChatMoreBinding)bind(component, view, R.layout.layout_chat_more);
  }
}
