/*
 * Declares the data-binding class for layout_message_header. Its final fields hold conversation
 * image and text views plus the itemLeft ConstraintLayout. The class is abstract and has no lookup
 * code of its own. inflate and bind obtain an instance from ViewDataBinding for this layout id.
 * Overloads without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones that take it explicitly.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;

public abstract class LayoutMessageHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView conversationIcon;

  @NonNull
  public final TextView conversationLastMsg;

  /**
   * Typed as ImageView, not TextView, so callers set an image on it rather than text.
   */
  @NonNull
  public final ImageView conversationTime;

  @NonNull
  public final TextView conversationTitle;

  @NonNull
  public final TextView conversationUnread;

  @NonNull
  public final ConstraintLayout itemLeft;

  /**
   * _localFieldCount is passed to ViewDataBinding, which sizes its array of local field listeners
   * from it.
   */
  protected LayoutMessageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView conversationIcon, TextView conversationLastMsg, ImageView conversationTime,
      TextView conversationTitle, TextView conversationUnread, ConstraintLayout itemLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationIcon = conversationIcon;
    this.conversationLastMsg = conversationLastMsg;
    this.conversationTime = conversationTime;
    this.conversationTitle = conversationTitle;
    this.conversationUnread = conversationUnread;
    this.itemLeft = itemLeft;
  }

  @NonNull
  public static LayoutMessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflater attaches the new tree to root itself when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMessageHeaderBinding>inflateInternal(inflater, R.layout.layout_message_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMessageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMessageHeaderBinding>inflateInternal(inflater, R.layout.layout_message_header, null, false, component);
  }

  @NonNull
  public static LayoutMessageHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMessageHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from layout_message_header.
    return (LayoutMessageHeaderBinding)bind(component, view, R.layout.layout_message_header);
  }
}
