/*
 * Declares the typed views of the dialog_chat_title_click layout for the data-binding library:
 * root, titleDesc and titleTop. Because the class is abstract, ViewDataBinding supplies the
 * implementation for the layout ID. Each overload that takes no component fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the matching Object-typed overload, so
 * every path ends in either inflateInternal or bind with R.layout.dialog_chat_title_click.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;

public abstract class DialogChatTitleClickBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView titleDesc;

  @NonNull
  public final TextView titleTop;

  /**
   * Only a subclass can call this constructor. _localFieldCount is passed on to ViewDataBinding,
   * and the three views are stored as given, with no lookup or null check here.
   */
  protected DialogChatTitleClickBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout root, TextView titleDesc, TextView titleTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.titleDesc = titleDesc;
    this.titleTop = titleTop;
  }

  @NonNull
  public static DialogChatTitleClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload adds only the default component. Parent and attach flag pass through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) 
   */
  @NonNull
  @Deprecated
  public static DialogChatTitleClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given parent and attach rule and returns the
    // binding typed to this class.
    return ViewDataBinding.<DialogChatTitleClickBinding>inflateInternal(inflater, R.layout.dialog_chat_title_click, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChatTitleClickBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the resulting view is detached, and the caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) 
   */
  @NonNull
  @Deprecated
  public static DialogChatTitleClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChatTitleClickBinding>inflateInternal(inflater, R.layout.dialog_chat_title_click, null, false, component);
  }

  /**
   * bind wraps an already inflated view instead of inflating one. The view must come from
   * dialog_chat_title_click, because the cast below assumes a binding for that layout.
   */
  public static DialogChatTitleClickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent) 
   */
  @Deprecated
  public static DialogChatTitleClickBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this class, keyed by the layout ID.
    return (DialogChatTitleClickBinding)bind(component, view, R.layout.dialog_chat_title_click);
  }
}
