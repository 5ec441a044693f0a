/*
 * Binds the single-chat more layout and gives five LinearLayout fields for its collection, copy,
 * recall, reply and report entries. Inflating and binding both go through ViewDataBinding with
 * layout_single_chat_more. Overloads with no component first fill in DataBindingUtil's default
 * component. Each returned instance is the concrete subclass that the data binding library maps to
 * this layout.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;

public abstract class LayoutSingleChatMoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llRecall;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final LinearLayout llReport;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The five entry
   * views follow it in alphabetical order.
   */
  protected LayoutSingleChatMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llCollection, LinearLayout llCopy, LinearLayout llRecall,
      LinearLayout llReply, LinearLayout llReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCollection = llCollection;
    this.llCopy = llCopy;
    this.llRecall = llRecall;
    this.llReply = llReply;
    this.llReport = llReport;
  }

  @NonNull
  public static LayoutSingleChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that every path shares one implementation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSingleChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only here does the attach flag take effect. When it is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutSingleChatMoreBinding>inflateInternal(inflater, R.layout.layout_single_chat_more, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSingleChatMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form for a view that the caller attaches later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSingleChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree stands alone.
    return ViewDataBinding.<LayoutSingleChatMoreBinding>inflateInternal(inflater, R.layout.layout_single_chat_more, null, false, component);
  }

  public static LayoutSingleChatMoreBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, for example one a list adapter has recycled.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSingleChatMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view was not inflated from layout_single_chat_more.
    return (LayoutSingleChatMoreBinding)bind(component, view, R.layout.layout_single_chat_more);
  }
}
