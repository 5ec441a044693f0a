/*
 * Gives typed, final references to the tvDelete, tvEditName and tvSort text views of the
 * layout_group_setting layout, built through the androidx data binding runtime. The inflate
 * overloads create the view tree and the binding in one step via ViewDataBinding.inflateInternal.
 * The bind overloads attach a binding to a tree already inflated from this layout, and any
 * overload lacking a component passes DataBindingUtil.getDefaultComponent() on to the full form.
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

public abstract class LayoutGroupSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEditName;

  @NonNull
  public final TextView tvSort;

  /**
   * The runtime passes in the views it has found in the tree; they are assigned once and never
   * reassigned.
   */
  protected LayoutGroupSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDelete, TextView tvEditName, TextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDelete = tvDelete;
    this.tvEditName = tvEditName;
    this.tvSort = tvSort;
  }

  @NonNull
  public static LayoutGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGroupSettingBinding>inflateInternal(inflater, R.layout.layout_group_setting, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGroupSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller must add getRoot()
    // to a container itself.
    return ViewDataBinding.<LayoutGroupSettingBinding>inflateInternal(inflater, R.layout.layout_group_setting, null, false, component);
  }

  public static LayoutGroupSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGroupSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutGroupSettingBinding)bind(component, view, R.layout.layout_group_setting);
  }
}
