/*
 * Typed view holder for activity_group_desc, exposing a top bar, a TextView and an EditTextField
 * as final fields. Each factory funnels into ViewDataBinding with this layout id. ViewDataBinding
 * instantiates the concrete binding, which passes the found views to the protected constructor.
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

public abstract class ActivityGroupDescBinding extends ViewDataBinding {
  @NonNull
  public final CTopBar cTopBar;

  @NonNull
  public final TextView editTextSize;

  @NonNull
  public final EditTextField edtAccount;

  /**
   * The three views are stored once, in the order the generated subclass supplies them.
   * _localFieldCount is left for the base class to size its observer table.
   */
  protected ActivityGroupDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTopBar cTopBar, TextView editTextSize, EditTextField edtAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cTopBar = cTopBar;
    this.editTextSize = editTextSize;
    this.edtAccount = edtAccount;
  }

  /**
   * Uses the default component from DataBindingUtil, which can be null, then delegates to the
   * four-argument form.
   */
  @NonNull
  public static ActivityGroupDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If root is null, attachToRoot has no effect and the view comes back detached.
   */
  @NonNull
  @Deprecated
  public static ActivityGroupDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupDescBinding>inflateInternal(inflater, R.layout.activity_group_desc, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityGroupDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupDescBinding>inflateInternal(inflater, R.layout.activity_group_desc, null, false, component);
  }

  public static ActivityGroupDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in must come from activity_group_desc for the cast to succeed.
   */
  @Deprecated
  public static ActivityGroupDescBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupDescBinding)bind(component, view, R.layout.activity_group_desc);
  }
}
