/*
 * Keeps final references to the top bar, a TextView and an EditTextField from the
 * activity_create_channel_type layout, and produces the binding only through its static factories,
 * since the class is abstract and its constructor protected. Each factory without a component
 * argument fetches DataBindingUtil's default component and forwards to the matching overload. That
 * means every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this one
 * layout id.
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

public abstract class ActivityCreateChannelTypeBinding extends ViewDataBinding {
  @NonNull
  public final CTopBar cTopBar;

  @NonNull
  public final TextView editTextSize;

  @NonNull
  public final EditTextField edtAccount;

  protected ActivityCreateChannelTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTopBar cTopBar, TextView editTextSize, EditTextField edtAccount) {
    // The superclass receives the component, root and local field count before the views are
    // stored. The three fields are final and assigned only here, so a binding always refers to the
    // views of the inflation that created it.
    super(_bindingComponent, _root, _localFieldCount);
    this.cTopBar = cTopBar;
    this.editTextSize = editTextSize;
    this.edtAccount = edtAccount;
  }

  @NonNull
  public static ActivityCreateChannelTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null when none has been registered with DataBindingUtil, and it is
    // passed on as is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateChannelTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters and the caller adds the view later.
    return ViewDataBinding.<ActivityCreateChannelTypeBinding>inflateInternal(inflater, R.layout.activity_create_channel_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateChannelTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateChannelTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's own layout_ attributes produce no LayoutParams until the
    // caller adds the returned root to a container.
    return ViewDataBinding.<ActivityCreateChannelTypeBinding>inflateInternal(inflater, R.layout.activity_create_channel_type, null, false, component);
  }

  public static ActivityCreateChannelTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateChannelTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is declared to return the base type, so the result is narrowed here to
    // this binding.
    return (ActivityCreateChannelTypeBinding)bind(component, view, R.layout.activity_create_channel_type);
  }
}
