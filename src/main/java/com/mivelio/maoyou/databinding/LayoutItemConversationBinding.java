/*
 * Declares the typed views of the conversation list row on top of ViewDataBinding. The inflate and
 * bind overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take one. Those overloads hand
 * R.layout.layout_item_conversation to the data binding library, which supplies the concrete
 * instance of this abstract class.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;

public abstract class LayoutItemConversationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView conversationIcon;

  @NonNull
  public final TextView conversationLastMsg;

  @NonNull
  public final TextView conversationTime;

  @NonNull
  public final TextView conversationTitle;

  @NonNull
  public final TextView conversationUnread;

  @NonNull
  public final ImageView iconAuth;

  @NonNull
  public final ConstraintLayout itemLeft;

  @NonNull
  public final ImageView ivTag3;

  @NonNull
  public final ImageView ivTag4;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvDel;

  /**
   * Protected so that a subclass can pass the binding component, root view and local field count
   * to ViewDataBinding before the eleven views are stored.
   */
  protected LayoutItemConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView conversationIcon, TextView conversationLastMsg, TextView conversationTime,
      TextView conversationTitle, TextView conversationUnread, ImageView iconAuth,
      ConstraintLayout itemLeft, ImageView ivTag3, ImageView ivTag4, LinearLayout titleLayout,
      TextView tvDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationIcon = conversationIcon;
    this.conversationLastMsg = conversationLastMsg;
    this.conversationTime = conversationTime;
    this.conversationTitle = conversationTitle;
    this.conversationUnread = conversationUnread;
    this.iconAuth = iconAuth;
    this.itemLeft = itemLeft;
    this.ivTag3 = ivTag3;
    this.ivTag4 = ivTag4;
    this.titleLayout = titleLayout;
    this.tvDel = tvDel;
  }

  @NonNull
  public static LayoutItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so attaching follows LayoutInflater's own rules
    // rather than a separate addView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path with a parent ends here; the layout id is what ties the returned binding
    // to layout_item_conversation.
    return ViewDataBinding.<LayoutItemConversationBinding>inflateInternal(inflater, R.layout.layout_item_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, so the view is created detached, with no
    // parent layout params.
    return ViewDataBinding.<LayoutItemConversationBinding>inflateInternal(inflater, R.layout.layout_item_conversation, null, false, component);
  }

  public static LayoutItemConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind, which returns the binding for view under this
    // layout id; the cast narrows it to this class.
    return (LayoutItemConversationBinding)bind(component, view, R.layout.layout_item_conversation);
  }
}
