/*
 * Keeps final references to a top bar, a TextView and an EditTextField from the
 * activity_edit_channel_link layout. The binding is built through static factories, because the
 * class is abstract and its constructor protected. Overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the overload that takes one. As a result,
 * inflation always reaches ViewDataBinding.inflateInternal and binding always reaches
 * ViewDataBinding.bind, both with this layout id.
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
import com.mivelio.maoyou.base.widgets.CTopBar;
import com.ralrivo.zl.component.edittext.EditTextField;

public abstract class ActivityEditChannelLinkBinding extends ViewDataBinding {
  @NonNull
  public final CTopBar cTopBar;

  @NonNull
  public final TextView editTextSize;

  @NonNull
  public final EditTextField edtAccount;

  protected ActivityEditChannelLinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CTopBar cTopBar, TextView editTextSize, EditTextField edtAccount) {
    // ViewDataBinding is initialised with the root and component first. The three final view
    // fields are then set once, tying the binding to this inflation's views.
    super(_bindingComponent, _root, _localFieldCount);
    this.cTopBar = cTopBar;
    this.editTextSize = editTextSize;
    this.edtAccount = edtAccount;
  }

  @NonNull
  public static ActivityEditChannelLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null if none has been set, together with the caller's
    // root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditChannelLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only determines layout parameters and the caller must
    // attach the view.
    return ViewDataBinding.<ActivityEditChannelLinkBinding>inflateInternal(inflater, R.layout.activity_edit_channel_link, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditChannelLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditChannelLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_ attributes create no LayoutParams until the view is
    // added somewhere.
    return ViewDataBinding.<ActivityEditChannelLinkBinding>inflateInternal(inflater, R.layout.activity_edit_channel_link, null, false, component);
  }

  public static ActivityEditChannelLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditChannelLinkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast narrows it to this type.
    return (ActivityEditChannelLinkBinding)bind(component, view, R.layout.activity_edit_channel_link);
  }
}
