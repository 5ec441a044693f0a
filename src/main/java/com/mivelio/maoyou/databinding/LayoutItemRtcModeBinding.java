/*
 * Data-binding holder for the rtc mode item layout, which exposes a single TextView, tvMode.
 * Instances come from the data binding library rather than a constructor call here. Each
 * non-deprecated inflate or bind overload fetches DataBindingUtil's default component and forwards
 * to the matching deprecated overload. That overload calls the ViewDataBinding helpers with the
 * layout_item_rtc_mode resource id.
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

/**
 * Abstract: the object returned by the static methods is whatever subclass the library maps to
 * this layout.
 */
public abstract class LayoutItemRtcModeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMode;

  protected LayoutItemRtcModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMode) {
    // The component, root and local field count go to ViewDataBinding; this class only adds the
    // tvMode reference.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMode = tvMode;
  }

  @NonNull
  public static LayoutItemRtcModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutItemRtcModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, honours root and attachToRoot, and returns the
    // library's binding for it, typed as this class.
    return ViewDataBinding.<LayoutItemRtcModeBinding>inflateInternal(inflater, R.layout.layout_item_rtc_mode, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemRtcModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutItemRtcModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed to a null parent and false, so the inflated view is not attached anywhere.
    return ViewDataBinding.<LayoutItemRtcModeBinding>inflateInternal(inflater, R.layout.layout_item_rtc_mode, null, false, component);
  }

  @NonNull
  public static LayoutItemRtcModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static LayoutItemRtcModeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, so the result is cast to this class.
    return (LayoutItemRtcModeBinding)bind(component, view, R.layout.layout_item_rtc_mode);
  }
}
