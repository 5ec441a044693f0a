/*
 * Exposes three RelativeLayout rows of the layout_choose_wallet layout: hongdong, kuanyu and
 * weiyi. A caller either inflates the layout through an inflate overload or attaches to an
 * existing view with bind. The one- and two-argument forms fill in DataBindingUtil's default
 * component and delegate to the forms that name the layout id.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;

public abstract class LayoutChooseWalletBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout hongdong;

  @NonNull
  public final RelativeLayout kuanyu;

  @NonNull
  public final RelativeLayout weiyi;

  /**
   * All three parameters are RelativeLayout, so passing them out of order still compiles but wires
   * a field to the wrong row. Callers must keep the order hongdong, kuanyu, weiyi.
   */
  protected LayoutChooseWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout hongdong, RelativeLayout kuanyu, RelativeLayout weiyi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hongdong = hongdong;
    this.kuanyu = kuanyu;
    this.weiyi = weiyi;
  }

  @NonNull
  public static LayoutChooseWalletBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChooseWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChooseWalletBinding>inflateInternal(inflater, R.layout.layout_choose_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChooseWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChooseWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned binding's top view is not attached anywhere yet.
    return ViewDataBinding.<LayoutChooseWalletBinding>inflateInternal(inflater, R.layout.layout_choose_wallet, null, false, component);
  }

  @NonNull
  public static LayoutChooseWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChooseWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here must match the layout that view was inflated from for the cast to
    // this type to hold.
    return (LayoutChooseWalletBinding)bind(component, view, R.layout.layout_choose_wallet);
  }
}
