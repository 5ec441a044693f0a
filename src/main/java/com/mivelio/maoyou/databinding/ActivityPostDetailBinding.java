/*
 * Typed holder for the activity_post_detail layout, with final references to a CTopBar, three
 * TextViews named tvIntro, tvShare and tvZan, and a dsbridge DWebView. Callers get an instance by
 * inflating the layout or binding an existing view. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, and those
 * pass R.layout.activity_post_detail to ViewDataBinding.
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

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.CTopBar;

import wendu.dsbridge.DWebView;

public abstract class ActivityPostDetailBinding extends ViewDataBinding {
  @NonNull
  public final CTopBar cTopBar;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvZan;

  @NonNull
  public final DWebView webview;

  /**
   * A subclass passes the views by position in this order. The three TextViews share a type, so
   * swapping two of them would still compile.
   */
  protected ActivityPostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTopBar cTopBar, TextView tvIntro, TextView tvShare, TextView tvZan, DWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cTopBar = cTopBar;
    this.tvIntro = tvIntro;
    this.tvShare = tvShare;
    this.tvZan = tvZan;
    this.webview = webview;
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the deprecated overload below does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the tree to root only when attachToRoot is true, and returns the binding for the
    // inflated layout.
    return ViewDataBinding.<ActivityPostDetailBinding>inflateInternal(inflater, R.layout.activity_post_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated tree detached, for the caller to add later.
    return ViewDataBinding.<ActivityPostDetailBinding>inflateInternal(inflater, R.layout.activity_post_detail, null, false, component);
  }

  public static ActivityPostDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_post_detail for the cast to hold.
    return (ActivityPostDetailBinding)bind(component, view, R.layout.activity_post_detail);
  }
}
