/*
 * Exposes the image and text views of the layout_home_empty layout through a data binding created
 * by the androidx runtime. LayoutExpressionEmptyBinding shares these field names but is a view
 * binding. This class instead extends ViewDataBinding, has no tips field, and leaves view lookup
 * to the runtime rather than to a bind method that checks ids itself.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;

public abstract class LayoutHomeEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatusEmptyImg;

  @NonNull
  public final TextView tvStatusEmptyContent;

  /**
   * Receives the two views from the runtime; the local field count is forwarded to ViewDataBinding
   * unchanged.
   */
  protected LayoutHomeEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStatusEmptyImg, TextView tvStatusEmptyContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatusEmptyImg = ivStatusEmptyImg;
    this.tvStatusEmptyContent = tvStatusEmptyContent;
  }

  @NonNull
  public static LayoutHomeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen together, and the returned binding's root is the inflated
    // layout whether or not it joins root.
    return ViewDataBinding.<LayoutHomeEmptyBinding>inflateInternal(inflater, R.layout.layout_home_empty, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeEmptyBinding>inflateInternal(inflater, R.layout.layout_home_empty, null, false, component);
  }

  public static LayoutHomeEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from layout_home_empty instead of inflating a new one.
    return (LayoutHomeEmptyBinding)bind(component, view, R.layout.layout_home_empty);
  }
}
