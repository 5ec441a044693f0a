/*
 * Declares the typed view fields of the dialog_ralrivo_custom layout, together with the static
 * entry points that produce a binding for it. The inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a tree that already exists. Each
 * overload without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). A subclass supplies all seven views once in the
 * constructor, and the final fields never change afterwards.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;

public abstract class DialogRalrivoCustomBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView compareBtn;

  @NonNull
  public final TextView content;

  @NonNull
  public final FrameLayout customFrame;

  @NonNull
  public final LinearLayout mainBottom;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * The seven views arrive in alphabetical field order, which does not match their slot numbers in
   * the implementation; _localFieldCount is passed straight to ViewDataBinding.
   */
  protected DialogRalrivoCustomBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelBtn, TextView compareBtn, TextView content, FrameLayout customFrame, LinearLayout mainBottom, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.compareBtn = compareBtn;
    this.content = content;
    this.customFrame = customFrame;
    this.mainBottom = mainBottom;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static DialogRalrivoCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload with the default component so that callers need not pick
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRalrivoCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root's layout_ attributes from the XML have no
    // parent to resolve against, and the caller must attach the view itself.
    return ViewDataBinding.<DialogRalrivoCustomBinding>inflateInternal(inflater, R.layout.dialog_ralrivo_custom, null, false, component);
  }

  @NonNull
  public static DialogRalrivoCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the single-argument form, except that the caller chooses the parent and whether to
    // attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRalrivoCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated root is added to root; if false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogRalrivoCustomBinding>inflateInternal(inflater, R.layout.dialog_ralrivo_custom, root, attachToRoot, component);
  }

  public static DialogRalrivoCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRalrivoCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from dialog_ralrivo_custom; the cast assumes the binding returned for
    // that layout is of this type.
    return (DialogRalrivoCustomBinding)bind(component, view, R.layout.dialog_ralrivo_custom);
  }
}
