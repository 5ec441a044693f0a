/*
 * Typed view holder for the activity_good_detail layout, giving code direct access to a top bar,
 * three text views and a DWebView. Every static factory passes this layout id to ViewDataBinding,
 * which builds the concrete subclass. That subclass then hands the views it found to the protected
 * constructor, which stores them in the final fields.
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

public abstract class ActivityGoodDetailBinding extends ViewDataBinding {
  @NonNull
  public final CTopBar cTopBar;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvPriceAll;

  @NonNull
  public final DWebView webview;

  /**
   * Only a generated subclass calls this, once it has located every view. _localFieldCount goes to
   * the base class, which sizes its table of observed fields from it.
   */
  protected ActivityGoodDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTopBar cTopBar, TextView submitBtn, TextView text2, TextView tvPriceAll,
      DWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cTopBar = cTopBar;
    this.submitBtn = submitBtn;
    this.text2 = text2;
    this.tvPriceAll = tvPriceAll;
    this.webview = webview;
  }

  /**
   * This short form adds the default component and ends in the four-argument overload below.
   */
  @NonNull
  public static ActivityGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is true and root is non-null, the inflated view is added to root. If
   * attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodDetailBinding>inflateInternal(inflater, R.layout.activity_good_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodDetailBinding>inflateInternal(inflater, R.layout.activity_good_detail, null, false, component);
  }

  /**
   * The view must have been inflated from activity_good_detail, because that layout id decides
   * which binding class the cast below receives.
   */
  public static ActivityGoodDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGoodDetailBinding)bind(component, view, R.layout.activity_good_detail);
  }
}
