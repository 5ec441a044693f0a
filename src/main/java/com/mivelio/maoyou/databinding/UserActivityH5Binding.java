/*
 * Exposes a CTopBar and a LinearLayout from the H5 layout. Inflate and bind requests pass this
 * layout's ID to ViewDataBinding, which returns the concrete subclass with both fields set.
 * Overloads without a component use DataBindingUtil's default component.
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

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.CTopBar;

@SuppressWarnings("deprecation")
public abstract class UserActivityH5Binding extends ViewDataBinding {
  /**
   * The custom top bar view, typed to its own class so its methods can be called without a cast.
   */
  public final CTopBar cTopBar;

  /**
   * A LinearLayout from the layout, kept in a final field.
   */
  public final LinearLayout llroot;

  /**
   * The two views come from the concrete subclass after it maps the layout.
   */
  protected UserActivityH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CTopBar cTopBar, LinearLayout llroot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cTopBar = cTopBar;
    this.llroot = llroot;
  }

  @NonNull
  public static UserActivityH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attach flag behave as in LayoutInflater.inflate.
    return ViewDataBinding.<UserActivityH5Binding>inflateInternal(inflater, R.layout.user_activity_h5, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityH5Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated root has no parent layout params.
    return ViewDataBinding.<UserActivityH5Binding>inflateInternal(inflater, R.layout.user_activity_h5, null, false, component);
  }

  @NonNull
  public static UserActivityH5Binding bind(@NonNull View view) {
    // For an already inflated tree of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityH5Binding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is resolved from the layout ID, and the cast narrows it to this type.
    return (UserActivityH5Binding)bind(component, view, R.layout.user_activity_h5);
  }
}
