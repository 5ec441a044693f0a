/*
 * Gives typed access to the VoiceWaveView ivFloat in layout_rtc_float, a widget type from the
 * app's own base widgets package. Instances come from the static inflate and bind overloads. The
 * short forms fill in DataBindingUtil.getDefaultComponent() and call the deprecated forms, which
 * hand layout_rtc_float to ViewDataBinding.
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
import com.mivelio.maoyou.base.widgets.voicewave.VoiceWaveView;

public abstract class LayoutRtcFloatBinding extends ViewDataBinding {
  /**
   * Typed as VoiceWaveView, so that widget's own methods can be called on it without a cast.
   */
  @NonNull
  public final VoiceWaveView ivFloat;

  protected LayoutRtcFloatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VoiceWaveView ivFloat) {
    // The library calls this with ivFloat already found. The constructor sets up ViewDataBinding
    // first and then only stores the view.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFloat = ivFloat;
  }

  @NonNull
  public static LayoutRtcFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    // Otherwise the caller places it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutRtcFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRtcFloatBinding>inflateInternal(inflater, R.layout.layout_rtc_float, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRtcFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutRtcFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, and the caller must place it in a container.
    return ViewDataBinding.<LayoutRtcFloatBinding>inflateInternal(inflater, R.layout.layout_rtc_float, null, false, component);
  }

  public static LayoutRtcFloatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutRtcFloatBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing layout_rtc_float root rather than inflating, and casts the generic
    // ViewDataBinding result to this type.
    return (LayoutRtcFloatBinding)bind(component, view, R.layout.layout_rtc_float);
  }
}
