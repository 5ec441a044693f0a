/*
 * Data binding base for the fragment_channel_main layout, holding a MyDrawerLayout with a content
 * FrameLayout and a menu FrameLayout. The static inflate and bind methods hand the work to the
 * data binding runtime. The runtime builds the concrete subclass for this layout and passes the
 * three views to the protected constructor.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.MyDrawerLayout;

public abstract class FragmentChannelMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final MyDrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout menuFrame;

  /**
   * _localFieldCount is forwarded to the base class, which sizes its observable-field tracking
   * from it.
   */
  protected FragmentChannelMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, MyDrawerLayout drawerLayout, FrameLayout menuFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.menuFrame = menuFrame;
  }

  @NonNull
  public static FragmentChannelMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChannelMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChannelMainBinding>inflateInternal(inflater, R.layout.fragment_channel_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChannelMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChannelMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is returned unattached.
    return ViewDataBinding.<FragmentChannelMainBinding>inflateInternal(inflater, R.layout.fragment_channel_main, null, false, component);
  }

  public static FragmentChannelMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChannelMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_channel_main; the cast relies on the runtime returning
    // this layout's binding.
    return (FragmentChannelMainBinding)bind(component, view, R.layout.fragment_channel_main);
  }
}
