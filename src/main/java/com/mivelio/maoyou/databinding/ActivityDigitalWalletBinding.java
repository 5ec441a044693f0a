/*
 * Exposes the RecyclerView and SmartRefreshLayout of the activity_digital_wallet layout as final
 * fields and creates the binding only through static factories. The inflate and bind overloads
 * without a component supply DataBindingUtil's default component and delegate to the overloads
 * that take one. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's id.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivelio.maoyou.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityDigitalWalletBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  protected ActivityDigitalWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, SmartRefreshLayout srl) {
    // The root and component go to ViewDataBinding before the two final fields are set, and
    // nothing reassigns them afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.srl = srl;
  }

  @NonNull
  public static ActivityDigitalWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null. It is forwarded unchanged along with the caller's root
    // and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDigitalWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root at once. false only uses root for layout
    // parameters.
    return ViewDataBinding.<ActivityDigitalWalletBinding>inflateInternal(inflater, R.layout.activity_digital_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDigitalWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDigitalWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and the caller must
    // add it to a container.
    return ViewDataBinding.<ActivityDigitalWalletBinding>inflateInternal(inflater, R.layout.activity_digital_wallet, null, false, component);
  }

  public static ActivityDigitalWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDigitalWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is typed ViewDataBinding and is cast to this binding here.
    return (ActivityDigitalWalletBinding)bind(component, view, R.layout.activity_digital_wallet);
  }
}
