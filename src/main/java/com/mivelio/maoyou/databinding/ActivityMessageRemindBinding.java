/*
 * Binds the activity_message_remind layout, exposing only a RecyclerView and a SmartRefreshLayout.
 * The short inflate and bind methods add DataBindingUtil's default component and forward to
 * deprecated overloads. Those inflate R.layout.activity_message_remind through ViewDataBinding or
 * resolve the binding of an existing view.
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

public abstract class ActivityMessageRemindBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  protected ActivityMessageRemindBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, SmartRefreshLayout srl) {
    // After the base class is set up, the list and refresh views are stored and stay fixed for the
    // binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.srl = srl;
  }

  @NonNull
  public static ActivityMessageRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is filled in. root and attachToRoot keep the caller's values.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the view tree for the layout id and returns its binding, typed by the
    // generic argument.
    return ViewDataBinding.<ActivityMessageRemindBinding>inflateInternal(inflater, R.layout.activity_message_remind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // The minimal form, used when neither a parent nor a custom component is needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned unattached because no parent is passed and attach is false.
    return ViewDataBinding.<ActivityMessageRemindBinding>inflateInternal(inflater, R.layout.activity_message_remind, null, false, component);
  }

  public static ActivityMessageRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageRemindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view was inflated from activity_message_remind; the base bind
    // finds or creates its binding.
    return (ActivityMessageRemindBinding)bind(component, view, R.layout.activity_message_remind);
  }
}
