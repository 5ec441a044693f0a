/*
 * Holds typed references to the RecyclerView and TextView of the layout_bot_identity_group layout,
 * plus static factories that produce a binding for that layout. Every overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin. Inflation ends in
 * ViewDataBinding.inflateInternal and binding to an existing view ends in ViewDataBinding.bind,
 * both keyed by R.layout.layout_bot_identity_group, so the data binding library picks the concrete
 * object returned.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mivelio.maoyou.R;

public abstract class LayoutBotIdentityGroupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRoleRv;

  @NonNull
  public final TextView tvRoleCancel;

  /**
   * Takes views the subclass has already found and stores them; the fields are final, so this is
   * the only place they can be set.
   */
  protected LayoutBotIdentityGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRoleRv, TextView tvRoleCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRoleRv = mRoleRv;
    this.tvRoleCancel = tvRoleCancel;
  }

  @NonNull
  public static LayoutBotIdentityGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBotIdentityGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged: with true the inflated root is added to root, with
    // false root only supplies layout parameters.
    return ViewDataBinding.<LayoutBotIdentityGroupBinding>inflateInternal(inflater, R.layout.layout_bot_identity_group, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBotIdentityGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBotIdentityGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, so the returned root gets no layout parameters until a caller
    // adds it to a container.
    return ViewDataBinding.<LayoutBotIdentityGroupBinding>inflateInternal(inflater, R.layout.layout_bot_identity_group, null, false, component);
  }

  public static LayoutBotIdentityGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBotIdentityGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a layout_bot_identity_group inflation, because
    // the layout id chooses which binding class comes back.
    return (LayoutBotIdentityGroupBinding)bind(component, view, R.layout.layout_bot_identity_group);
  }
}
