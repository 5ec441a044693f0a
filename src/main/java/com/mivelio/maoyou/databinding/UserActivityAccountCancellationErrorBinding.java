/*
 * Exposes a LinearLayout and a RecyclerView from the cancellation error layout. Inflate and bind
 * calls pass this layout's ID to ViewDataBinding, which returns the concrete subclass with both
 * views set. Callers still supply the RecyclerView's adapter and layout manager, since nothing
 * here configures them. Component-free overloads use DataBindingUtil's default component.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivelio.maoyou.R;

@SuppressWarnings("deprecation")
public abstract class UserActivityAccountCancellationErrorBinding extends ViewDataBinding {
  /**
   * A container LinearLayout from the layout, set once by the constructor.
   */
  public final LinearLayout layoutCancellationError;

  /**
   * The list view; it shows nothing until the caller sets an adapter and layout manager.
   */
  public final RecyclerView reasonList;

  /**
   * The concrete subclass passes the two views after mapping the layout; the parent constructor
   * records the component, root and field count.
   */
  protected UserActivityAccountCancellationErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutCancellationError, RecyclerView reasonList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCancellationError = layoutCancellationError;
    this.reasonList = reasonList;
  }

  @NonNull
  public static UserActivityAccountCancellationErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityAccountCancellationErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The generic argument fixes the return type, and the root and attach flag follow
    // LayoutInflater rules.
    return ViewDataBinding.<UserActivityAccountCancellationErrorBinding>inflateInternal(inflater, R.layout.user_activity_account_cancellation_error, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityAccountCancellationErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation: the two-argument overload passes no root and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityAccountCancellationErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With root null, attachToRoot must stay false, and here it is fixed to false.
    return ViewDataBinding.<UserActivityAccountCancellationErrorBinding>inflateInternal(inflater, R.layout.user_activity_account_cancellation_error, null, false, component);
  }

  @NonNull
  public static UserActivityAccountCancellationErrorBinding bind(@NonNull View view) {
    // For a view tree that already exists, for example one inflated elsewhere from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityAccountCancellationErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding by this layout ID, and the result is cast to the
    // error-layout type.
    return (UserActivityAccountCancellationErrorBinding)bind(component, view, R.layout.user_activity_account_cancellation_error);
  }
}
