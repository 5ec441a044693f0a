/*
 * Holds the views of the custom face item as a ViewDataBinding subclass: arrow and logo images,
 * the LinearLayout llMore, and top, delete and confirm text views. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and pass through to the deprecated ones.
 * Those name R.layout.layout_item_custom_face to the library.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;

public abstract class LayoutItemCustomFaceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTop;

  /**
   * The three leading arguments go to ViewDataBinding first; the six views are then kept as final
   * fields for the life of the binding.
   */
  protected LayoutItemCustomFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivLogo, LinearLayout llMore, TextView tvConfirm,
      TextView tvDelete, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivLogo = ivLogo;
    this.llMore = llMore;
    this.tvConfirm = tvConfirm;
    this.tvDelete = tvDelete;
    this.tvTop = tvTop;
  }

  @NonNull
  public static LayoutItemCustomFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCustomFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the library untouched, so attaching is done by the inflater
    // itself, not by a separate addView.
    return ViewDataBinding.<LayoutItemCustomFaceBinding>inflateInternal(inflater, R.layout.layout_item_custom_face, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemCustomFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCustomFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless form: a null root and attachToRoot false leave the new view detached.
    return ViewDataBinding.<LayoutItemCustomFaceBinding>inflateInternal(inflater, R.layout.layout_item_custom_face, null, false, component);
  }

  public static LayoutItemCustomFaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemCustomFaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to produce for view; the cast narrows the
    // result to this class.
    return (LayoutItemCustomFaceBinding)bind(component, view, R.layout.layout_item_custom_face);
  }
}
