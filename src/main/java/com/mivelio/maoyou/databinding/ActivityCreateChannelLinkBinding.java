/*
 * Wraps three views of activity_create_channel_link (a CTopBar, a TextView and an EditTextField)
 * in final fields set once by the protected constructor. Each inflate overload passes
 * R.layout.activity_create_channel_link to ViewDataBinding.inflateInternal, and each bind overload
 * passes it to ViewDataBinding.bind. The overloads lacking a component argument substitute
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityCreateChannelLinkBinding extends ViewDataBinding {
  @NonNull
  public final CTopBar cTopBar;

  /**
   * editTextSize is a TextView, separate from the EditTextField in edtAccount, and no code here
   * ties its text to that field.
   */
  @NonNull
  public final TextView editTextSize;

  @NonNull
  public final EditTextField edtAccount;

  /**
   * Takes the three views in field order after the ViewDataBinding arguments.
   */
  protected ActivityCreateChannelLinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CTopBar cTopBar, TextView editTextSize, EditTextField edtAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cTopBar = cTopBar;
    this.editTextSize = editTextSize;
    this.edtAccount = edtAccount;
  }

  @NonNull
  public static ActivityCreateChannelLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateChannelLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateChannelLinkBinding>inflateInternal(inflater, R.layout.activity_create_channel_link, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateChannelLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateChannelLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<ActivityCreateChannelLinkBinding>inflateInternal(inflater, R.layout.activity_create_channel_link, null, false, component);
  }

  public static ActivityCreateChannelLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateChannelLinkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result, so view must be the root of this layout.
    return (ActivityCreateChannelLinkBinding)bind(component, view, R.layout.activity_create_channel_link);
  }
}
