/*
 * Declares typed, final references to the thirteen views of the fragment_channel_chat layout,
 * among them a ChatRecyclerView, a CTopBar and input, expression and more panels. Instances come
 * only from the static inflate and bind methods, which defer to the data binding runtime. The
 * runtime picks the concrete subclass for the layout, and that subclass locates the views and
 * passes them to the protected constructor.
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
import com.mivelio.maoyou.base.widgets.CTopBar;
import com.mivelio.maoyou.biz.chat.im.CExpressionPanel2;
import com.mivelio.maoyou.biz.chat.im.CInputPanel;
import com.mivelio.maoyou.biz.chat.im.CMorePanel;
import com.mivelio.maoyou.biz.chat.im.ChatRecyclerView;

public abstract class FragmentChannelChatBinding extends ViewDataBinding {
  @NonNull
  public final CTopBar cTopBar;

  @NonNull
  public final CInputPanel chatInputPanel;

  @NonNull
  public final CExpressionPanel2 expressionPanel;

  /**
   * Typed as a TextView, not an ImageView, so code using it must treat it as a text view.
   */
  @NonNull
  public final TextView ivBottom;

  @NonNull
  public final ImageView ivStickyReset;

  @NonNull
  public final LinearLayout layoutBody;

  /**
   * Root of the layout; the concrete subclass fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final LinearLayout llSticky;

  @NonNull
  public final CMorePanel morePanel;

  @NonNull
  public final ChatRecyclerView recyclerView;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvUnread;

  @NonNull
  public final TextView tvUnremind;

  /**
   * The argument order differs from the layout order, so a subclass must pass each view in the
   * position of its matching parameter; _localFieldCount is how many observable fields the base
   * class tracks for rebinding.
   */
  protected FragmentChannelChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTopBar cTopBar, CInputPanel chatInputPanel, CExpressionPanel2 expressionPanel,
      TextView ivBottom, ImageView ivStickyReset, LinearLayout layoutBody,
      ConstraintLayout layoutMain, LinearLayout llSticky, CMorePanel morePanel,
      ChatRecyclerView recyclerView, TextView tvTop, TextView tvUnread, TextView tvUnremind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cTopBar = cTopBar;
    this.chatInputPanel = chatInputPanel;
    this.expressionPanel = expressionPanel;
    this.ivBottom = ivBottom;
    this.ivStickyReset = ivStickyReset;
    this.layoutBody = layoutBody;
    this.layoutMain = layoutMain;
    this.llSticky = llSticky;
    this.morePanel = morePanel;
    this.recyclerView = recyclerView;
    this.tvTop = tvTop;
    this.tvUnread = tvUnread;
    this.tvUnremind = tvUnremind;
  }

  @NonNull
  public static FragmentChannelChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChannelChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChannelChatBinding>inflateInternal(inflater, R.layout.fragment_channel_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChannelChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChannelChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result comes back unattached and without layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentChannelChatBinding>inflateInternal(inflater, R.layout.fragment_channel_chat, null, false, component);
  }

  public static FragmentChannelChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChannelChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_channel_chat.
    return (FragmentChannelChatBinding)bind(component, view, R.layout.fragment_channel_chat);
  }
}
