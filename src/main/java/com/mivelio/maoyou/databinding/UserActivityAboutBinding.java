/*
 * Gives typed access to three TextViews of the about layout through the data binding library.
 * Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with this
 * layout's ID, and the library creates the concrete subclass that fills the fields. Overloads
 * without a component argument pass DataBindingUtil's default component, so they match the
 * deprecated forms called with that value.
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

@SuppressWarnings("deprecation")
public abstract class UserActivityAboutBinding extends ViewDataBinding {
  /**
   * Final view fields are assigned once by the constructor and then read directly by callers.
   */
  public final TextView tvAgreement;

  public final TextView tvPrivacy;

  public final TextView tvVersion;

  /**
   * The concrete subclass passes the views it found; _localFieldCount sizes the library's table of
   * observed fields.
   */
  protected UserActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAgreement, TextView tvPrivacy, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgreement = tvAgreement;
    this.tvPrivacy = tvPrivacy;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static UserActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so this gives the same result as the four-argument form
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument fixes the return type; inflation and attaching follow LayoutInflater
    // rules for root and attachToRoot.
    return ViewDataBinding.<UserActivityAboutBinding>inflateInternal(inflater, R.layout.user_activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root comes back detached.
    return ViewDataBinding.<UserActivityAboutBinding>inflateInternal(inflater, R.layout.user_activity_about, null, false, component);
  }

  @NonNull
  public static UserActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library choosing the binding class by this layout ID.
    return (UserActivityAboutBinding)bind(component, view, R.layout.user_activity_about);
  }
}
