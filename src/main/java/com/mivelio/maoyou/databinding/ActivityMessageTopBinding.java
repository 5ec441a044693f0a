/*
 * Typed holder for the activity_message_top layout that keeps its RecyclerView and
 * SmartRefreshLayout as final fields. An instance comes from inflating the layout through an
 * inflate overload or from wrapping an already inflated view with bind. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, and
 * those hand the layout id to ViewDataBinding.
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

public abstract class ActivityMessageTopBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Only a subclass can call this, and it must pass both views already resolved; they stay fixed
   * for the life of the binding.
   */
  protected ActivityMessageTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.srl = srl;
  }

  @NonNull
  public static ActivityMessageTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_message_top, attaches it to root only when
    // attachToRoot is true, and returns the binding for the inflated tree.
    return ViewDataBinding.<ActivityMessageTopBinding>inflateInternal(inflater, R.layout.activity_message_top, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree comes back detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityMessageTopBinding>inflateInternal(inflater, R.layout.activity_message_top, null, false, component);
  }

  public static ActivityMessageTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_message_top, whose id is
    // passed to ViewDataBinding's static bind.
    return (ActivityMessageTopBinding)bind(component, view, R.layout.activity_message_top);
  }
}
