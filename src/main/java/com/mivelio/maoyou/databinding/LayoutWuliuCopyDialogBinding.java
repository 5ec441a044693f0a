/*
 * Offers static factories that inflate or bind R.layout.layout_wuliu_copy_dialog and hand back
 * this binding type. Every overload lacking a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the matching deprecated overload, where
 * the layout id is passed to ViewDataBinding.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;

public abstract class LayoutWuliuCopyDialogBinding extends ViewDataBinding {
  protected LayoutWuliuCopyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutWuliuCopyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWuliuCopyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned view is not added to any ViewGroup.
    return ViewDataBinding.<LayoutWuliuCopyDialogBinding>inflateInternal(inflater, R.layout.layout_wuliu_copy_dialog, null, false, component);
  }

  @NonNull
  public static LayoutWuliuCopyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's root and attach choice and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWuliuCopyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWuliuCopyDialogBinding>inflateInternal(inflater, R.layout.layout_wuliu_copy_dialog, root, attachToRoot, component);
  }

  public static LayoutWuliuCopyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWuliuCopyDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException when the binding returned for the view belongs to a
    // different class.
    return (LayoutWuliuCopyDialogBinding)bind(component, view, R.layout.layout_wuliu_copy_dialog);
  }
}
