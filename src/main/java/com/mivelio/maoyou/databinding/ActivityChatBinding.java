/*
 * Declares the typed binding for the activity_chat layout: eight public final view fields and
 * static factories that inflate or attach that layout. Each inflate overload without a component
 * parameter forwards to its deprecated twin with DataBindingUtil's default component. That twin
 * calls inflateInternal with R.layout.activity_chat. bind works the same way on an existing view
 * tree. Subclasses supply the view references through the protected constructor, which stores each
 * one once.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.CTopBar;
import com.mivelio.maoyou.biz.chat.im.CExpressionPanel2;
import com.mivelio.maoyou.biz.chat.im.CInputPanel;
import com.mivelio.maoyou.biz.chat.im.CMorePanel;
import com.mivelio.maoyou.biz.chat.im.ChatRecyclerView;

public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final CTopBar cTopBar;

  @NonNull
  public final CInputPanel chatInputPanel;

  @NonNull
  public final CExpressionPanel2 expressionPanel;

  @NonNull
  public final TextView ivBottom;

  @NonNull
  public final LinearLayout layoutChat;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final CMorePanel morePanel;

  @NonNull
  public final ChatRecyclerView recyclerView;

  /**
   * Takes the views in a fixed order that a subclass must match argument by argument: top bar,
   * input panel, expression panel, bottom text, chat layout, main layout, more panel, recycler
   * view. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount, CTopBar cTopBar, CInputPanel chatInputPanel, CExpressionPanel2 expressionPanel, TextView ivBottom, LinearLayout layoutChat, ConstraintLayout layoutMain, CMorePanel morePanel, ChatRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cTopBar = cTopBar;
    this.chatInputPanel = chatInputPanel;
    this.expressionPanel = expressionPanel;
    this.ivBottom = ivBottom;
    this.layoutChat = layoutChat;
    this.layoutMain = layoutMain;
    this.morePanel = morePanel;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the returned root to the window,
    // for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the layout's root params are not resolved against any
    // parent.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root, the parent's layout params apply. attachToRoot true also adds the
    // inflated view to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    // This is for a view tree already inflated from activity_chat, for example one built outside
    // these factories.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view with the activity_chat layout id. The result is
    // cast to this type.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
