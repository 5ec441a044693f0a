/*
 * Exposes the seven views of the item_weiyi_address layout as final fields on a data-binding
 * class: the outer LinearLayout, a remove ImageView, three RelativeLayouts, an EditTextField and a
 * TextView. Construction happens only through the static inflate and bind factories. These hand
 * R.layout.item_weiyi_address and a binding component to ViewDataBinding, and the overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;
import com.ralrivo.zl.component.edittext.EditTextField;

public abstract class ItemWeiyiAddressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout WeiyiLayout;

  @NonNull
  public final ImageView btnRemove;

  @NonNull
  public final RelativeLayout chooseXiyoudu;

  @NonNull
  public final EditTextField numEdWy;

  @NonNull
  public final TextView tvXiyoudu;

  @NonNull
  public final RelativeLayout weiyiNumLayout;

  @NonNull
  public final RelativeLayout weiyiXiyouduLayout;

  /**
   * The first three arguments go to ViewDataBinding. The remaining seven views are stored one per
   * field in their declared order and cannot be replaced afterwards.
   */
  protected ItemWeiyiAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout WeiyiLayout, ImageView btnRemove, RelativeLayout chooseXiyoudu,
      EditTextField numEdWy, TextView tvXiyoudu, RelativeLayout weiyiNumLayout,
      RelativeLayout weiyiXiyouduLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.WeiyiLayout = WeiyiLayout;
    this.btnRemove = btnRemove;
    this.chooseXiyoudu = chooseXiyoudu;
    this.numEdWy = numEdWy;
    this.tvXiyoudu = tvXiyoudu;
    this.weiyiNumLayout = weiyiNumLayout;
    this.weiyiXiyouduLayout = weiyiXiyouduLayout;
  }

  @NonNull
  public static ItemWeiyiAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so attaching and layout
    // params follow the root and attachToRoot given here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeiyiAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWeiyiAddressBinding>inflateInternal(inflater, R.layout.item_weiyi_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeiyiAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeiyiAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is detached and has no layout params
    // from any container.
    return ViewDataBinding.<ItemWeiyiAddressBinding>inflateInternal(inflater, R.layout.item_weiyi_address, null, false, component);
  }

  public static ItemWeiyiAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeiyiAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWeiyiAddressBinding)bind(component, view, R.layout.item_weiyi_address);
  }
}
