/*
 * Gives typed access to the two image views of the item_prize_image layout, btnRemovePrizeImage
 * and ivPrizeLogo, on top of the androidx data-binding base class. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_prize_image.
 * Overloads that take no binding component use DataBindingUtil.getDefaultComponent(). The class is
 * abstract, so callers obtain instances only through these static factories.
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

public abstract class ItemPrizeImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnRemovePrizeImage;

  @NonNull
  public final ImageView ivPrizeLogo;

  /**
   * Hands the binding component, root view and local field count to ViewDataBinding, then stores
   * the two views it was given. Both fields are final, so a binding always refers to the views it
   * was built with.
   */
  protected ItemPrizeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnRemovePrizeImage, ImageView ivPrizeLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemovePrizeImage = btnRemovePrizeImage;
    this.ivPrizeLogo = ivPrizeLogo;
  }

  @NonNull
  public static ItemPrizeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrizeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPrizeImageBinding>inflateInternal(inflater, R.layout.item_prize_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrizeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrizeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root is left detached and gets no layout params
    // from any container.
    return ViewDataBinding.<ItemPrizeImageBinding>inflateInternal(inflater, R.layout.item_prize_image, null, false, component);
  }

  public static ItemPrizeImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrizeImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPrizeImageBinding)bind(component, view, R.layout.item_prize_image);
  }
}
