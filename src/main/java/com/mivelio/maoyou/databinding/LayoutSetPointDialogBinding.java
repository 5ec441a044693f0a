/*
 * Declares eight view fields for layout_set_point_dialog, among them an EditTextField, a
 * RelativeLayout, a plain View, a LinearLayout and four TextViews. It also declares the static
 * factories for this layout. Each inflate overload without a component adds
 * DataBindingUtil.getDefaultComponent() and forwards to one that calls
 * ViewDataBinding.inflateInternal with this layout ID. bind wraps an already-inflated root of the
 * same layout. A concrete subclass passes the looked-up views into the protected constructor,
 * which assigns every field once.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;
import com.ralrivo.zl.component.edittext.EditTextField;

public abstract class LayoutSetPointDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditTextField edtPointNum;

  @NonNull
  public final RelativeLayout layoutPointInput;

  @NonNull
  public final View line;

  /**
   * A view from the layout, distinct from the binding's own root that getRoot() returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvDecline;

  @NonNull
  public final TextView tvConfirm;

  /**
   * _root is the binding's root handed to ViewDataBinding, while root is the LinearLayout field
   * above; the two are separate arguments.
   */
  protected LayoutSetPointDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, EditTextField edtPointNum, RelativeLayout layoutPointInput, View line, LinearLayout root, TextView text, TextView text2, TextView tvDecline, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPointNum = edtPointNum;
    this.layoutPointInput = layoutPointInput;
    this.line = line;
    this.root = root;
    this.text = text;
    this.text2 = text2;
    this.tvDecline = tvDecline;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static LayoutSetPointDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSetPointDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root element's layout_* attributes are dropped by
    // LayoutInflater.
    return ViewDataBinding.<LayoutSetPointDialogBinding>inflateInternal(inflater, R.layout.layout_set_point_dialog, null, false, component);
  }

  @NonNull
  public static LayoutSetPointDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Here root is the parent ViewGroup for inflation, not the field of the same name.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSetPointDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root, which must then be non-null.
    return ViewDataBinding.<LayoutSetPointDialogBinding>inflateInternal(inflater, R.layout.layout_set_point_dialog, root, attachToRoot, component);
  }

  public static LayoutSetPointDialogBinding bind(@NonNull View view) {
    // Uses the default component, null unless one was set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSetPointDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of layout_set_point_dialog for the mapping by this layout ID to
    // succeed.
    return (LayoutSetPointDialogBinding)bind(component, view, R.layout.layout_set_point_dialog);
  }
}
