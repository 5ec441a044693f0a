/*
 * Exposes a container, a next button, a CheckBox and a TextView from the account cancellation
 * layout. Each inflate or bind call passes this layout's ID to ViewDataBinding, which builds or
 * maps the tree and returns the concrete subclass. The constructor receives the found views and
 * stores them in final fields. The shorter overloads fill in DataBindingUtil's default component
 * before delegating.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;

@SuppressWarnings("deprecation")
public abstract class UserActivityAccountCancellationBinding extends ViewDataBinding {
  /**
   * A LinearLayout from the layout; final, so it is fixed for the life of the binding.
   */
  public final LinearLayout accountPro;

  public final TextView btnNext;

  /**
   * Exposed as a CheckBox, so callers can read or listen to its checked state without a cast.
   */
  public final CheckBox cbAgreement;

  /**
   * Typed as a TextView even though its name begins like the CheckBox field.
   */
  public final TextView cbPs;

  /**
   * Called only through the library-created subclass, which passes the views in declaration order.
   */
  protected UserActivityAccountCancellationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout accountPro, TextView btnNext, CheckBox cbAgreement,
      TextView cbPs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountPro = accountPro;
    this.btnNext = btnNext;
    this.cbAgreement = cbAgreement;
    this.cbPs = cbPs;
  }

  @NonNull
  public static UserActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and the optional attach to root are handled by inflateInternal with this layout's
    // ID.
    return ViewDataBinding.<UserActivityAccountCancellationBinding>inflateInternal(inflater, R.layout.user_activity_account_cancellation, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument form with no root and no attaching.
    return ViewDataBinding.<UserActivityAccountCancellationBinding>inflateInternal(inflater, R.layout.user_activity_account_cancellation, null, false, component);
  }

  @NonNull
  public static UserActivityAccountCancellationBinding bind(@NonNull View view) {
    // Maps an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityAccountCancellationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library picks the binding class by the layout ID passed here.
    return (UserActivityAccountCancellationBinding)bind(component, view, R.layout.user_activity_account_cancellation);
  }
}
