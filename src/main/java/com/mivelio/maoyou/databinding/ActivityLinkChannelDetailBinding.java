/*
 * Binds the activity_link_channel_detail layout, exposing four ImageView buttons, a top bar and a
 * DWebView. Construction flows from the short public inflate and bind methods, which supply the
 * default data binding component, into deprecated overloads that call ViewDataBinding with
 * R.layout.activity_link_channel_detail. The binding only holds references; it wires no listeners
 * and loads no content into the web view.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.CTopBar;

import wendu.dsbridge.DWebView;

public abstract class ActivityLinkChannelDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnForward;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final CTopBar cTopBar;

  @NonNull
  public final DWebView webview;

  protected ActivityLinkChannelDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ImageView btnForward, ImageView btnRefresh,
      ImageView btnShare, CTopBar cTopBar, DWebView webview) {
    // super must run before the field assignments. The webview and the four image buttons are then
    // stored exactly as the subclass passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnForward = btnForward;
    this.btnRefresh = btnRefresh;
    this.btnShare = btnShare;
    this.cTopBar = cTopBar;
    this.webview = webview;
  }

  @NonNull
  public static ActivityLinkChannelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers choose the parent and whether to attach; the default component is the only thing
    // added here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinkChannelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument fixes the return type. inflateInternal itself works only from the
    // layout id and component.
    return ViewDataBinding.<ActivityLinkChannelDetailBinding>inflateInternal(inflater, R.layout.activity_link_channel_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLinkChannelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This form lets callers skip both the parent and the component in one call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinkChannelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is detached from any parent because both root and attach are null and
    // false here.
    return ViewDataBinding.<ActivityLinkChannelDetailBinding>inflateInternal(inflater, R.layout.activity_link_channel_detail, null, false, component);
  }

  public static ActivityLinkChannelDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLinkChannelDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_link_channel_detail, since the base bind result is cast to
    // this type.
    return (ActivityLinkChannelDetailBinding)bind(component, view, R.layout.activity_link_channel_detail);
  }
}
