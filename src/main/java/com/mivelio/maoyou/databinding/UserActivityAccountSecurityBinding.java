/*
 * Exposes three LinearLayout rows and three TextViews from the account security layout. Each row
 * is paired with a TextView of the same suffix. Every overload passes this layout's ID to
 * ViewDataBinding, which inflates or maps the tree and returns the concrete subclass. The subclass
 * fills the six final fields through the constructor. Overloads without a component take
 * DataBindingUtil's default component.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;

@SuppressWarnings("deprecation")
public abstract class UserActivityAccountSecurityBinding extends ViewDataBinding {
  /**
   * Row containers; their names share a suffix with the TextViews below.
   */
  public final LinearLayout layoutTvAuth;

  public final LinearLayout layoutTvCancellation;

  public final LinearLayout layoutTvPhotoNo;

  /**
   * TextViews matching the row containers above; they are exposed separately from the rows, so
   * callers can change text without searching the row's children.
   */
  public final TextView tvAuth;

  public final TextView tvCancellation;

  public final TextView tvPhotoNo;

  /**
   * Receives the six views in a fixed order from the concrete subclass; swapping two arguments of
   * the same type would compile but bind the wrong view.
   */
  protected UserActivityAccountSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutTvAuth, LinearLayout layoutTvCancellation,
      LinearLayout layoutTvPhotoNo, TextView tvAuth, TextView tvCancellation, TextView tvPhotoNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTvAuth = layoutTvAuth;
    this.layoutTvCancellation = layoutTvCancellation;
    this.layoutTvPhotoNo = layoutTvPhotoNo;
    this.tvAuth = tvAuth;
    this.tvCancellation = tvCancellation;
    this.tvPhotoNo = tvPhotoNo;
  }

  @NonNull
  public static UserActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component makes this the same as the four-argument form with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<UserActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.user_activity_account_security, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed to no parent and no attaching.
    return ViewDataBinding.<UserActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.user_activity_account_security, null, false, component);
  }

  @NonNull
  public static UserActivityAccountSecurityBinding bind(@NonNull View view) {
    // Maps an existing root view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityAccountSecurityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding class is resolved by this layout ID.
    return (UserActivityAccountSecurityBinding)bind(component, view, R.layout.user_activity_account_security);
  }
}
