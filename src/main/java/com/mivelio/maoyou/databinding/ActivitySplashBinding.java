/*
 * Declares the typed view fields of the splash layout's privacy dialog and the static entry points
 * that create a binding for it. The inflate overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the component versions, which inflate
 * R.layout.activity_splash through inflateInternal. bind wraps an existing view of that layout
 * instead, and subclasses supply the views through the protected constructor.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCustomPrivacyCancel;

  @NonNull
  public final TextView btnCustomPrivacySure;

  @NonNull
  public final RelativeLayout privacyDialog;

  @NonNull
  public final TextView tvPrivacyContent;

  /**
   * The four views are stored once here and the fields are final, so a binding keeps the same
   * views for its whole life.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCustomPrivacyCancel, TextView btnCustomPrivacySure, RelativeLayout privacyDialog, TextView tvPrivacyContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCustomPrivacyCancel = btnCustomPrivacyCancel;
    this.btnCustomPrivacySure = btnCustomPrivacySure;
    this.privacyDialog = privacyDialog;
    this.tvPrivacyContent = tvPrivacyContent;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root is returned detached.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_splash.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
