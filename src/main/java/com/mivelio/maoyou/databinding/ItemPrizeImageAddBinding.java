/*
 * Declares the single view of the item_prize_image_add layout, an ImageView, for use through data
 * binding. The class is abstract, and instances come from ViewDataBinding's inflateInternal or
 * bind, which resolve the concrete type for this layout ID. Every overload without a component
 * fills in DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload that
 * takes one.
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

public abstract class ItemPrizeImageAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPrizeLogo;

  /**
   * _localFieldCount goes to the base, which uses it to size its tracking of observable fields.
   */
  protected ItemPrizeImageAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPrizeLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPrizeLogo = ivPrizeLogo;
  }

  @NonNull
  public static ItemPrizeImageAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrizeImageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and not attached, so the caller must add it to a
    // container.
    return ViewDataBinding.<ItemPrizeImageAddBinding>inflateInternal(inflater, R.layout.item_prize_image_add, null, false, component);
  }

  @NonNull
  public static ItemPrizeImageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrizeImageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null, since the inflated layout is added to it.
    return ViewDataBinding.<ItemPrizeImageAddBinding>inflateInternal(inflater, R.layout.item_prize_image_add, root, attachToRoot, component);
  }

  public static ItemPrizeImageAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrizeImageAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works from the layout ID and returns a ViewDataBinding. The cast narrows it to
    // this type.
    return (ItemPrizeImageAddBinding)bind(component, view, R.layout.item_prize_image_add);
  }
}
