/*
 * Binds the layout_idicon_create_dialog layout through the data-binding runtime, giving direct
 * access to an add row, a delete row and a description text view. The inflate overloads differ
 * only in whether a parent and attach flag are given, and each fills a missing component with
 * DataBindingUtil.getDefaultComponent() before reaching inflateInternal. bind wraps an already
 * inflated view of the same layout.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;

/**
 * Abstract like other data bindings: only inflateInternal or bind hand out instances.
 */
public abstract class LayoutIdiconCreateDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutAdd;

  @NonNull
  public final LinearLayout layoutDel;

  @NonNull
  public final TextView textDesc;

  protected LayoutIdiconCreateDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutAdd, LinearLayout layoutDel, TextView textDesc) {
    // The view references are stored exactly as passed in; the constructor does no lookups of its
    // own.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAdd = layoutAdd;
    this.layoutDel = layoutDel;
    this.textDesc = textDesc;
  }

  @NonNull
  public static LayoutIdiconCreateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false) with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutIdiconCreateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIdiconCreateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path reaches inflateInternal with R.layout.layout_idicon_create_dialog, so all
    // of them yield the same three view fields.
    return ViewDataBinding.<LayoutIdiconCreateDialogBinding>inflateInternal(inflater, R.layout.layout_idicon_create_dialog, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static LayoutIdiconCreateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutIdiconCreateDialogBinding>inflateInternal(inflater, R.layout.layout_idicon_create_dialog, null, false, component);
  }

  public static LayoutIdiconCreateDialogBinding bind(@NonNull View view) {
    // Uses the default component, so it matches inflate(inflater) when the same view is bound
    // later.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIdiconCreateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_idicon_create_dialog, otherwise the cast to this binding type
    // will not hold.
    return (LayoutIdiconCreateDialogBinding)bind(component, view, R.layout.layout_idicon_create_dialog);
  }
}
