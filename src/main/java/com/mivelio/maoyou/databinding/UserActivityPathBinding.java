/*
 * Gives typed access to four radio buttons and the radio group holding them in the
 * user_activity_path layout. The class is abstract with a protected constructor, so callers get
 * instances only through the inflate and bind factories. Those factories either inflate the layout
 * or attach to an existing view of it. The overloads without a component forward DataBindingUtil's
 * default component to the overloads that take one.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.CommonRadioGroup;

public abstract class UserActivityPathBinding extends ViewDataBinding {
  public final RadioButton rbDev;

  public final RadioButton rbLocal;

  public final RadioButton rbRelease;

  public final RadioButton rbTest;

  public final CommonRadioGroup rgPath;

  protected UserActivityPathBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbDev, RadioButton rbLocal, RadioButton rbRelease, RadioButton rbTest,
      CommonRadioGroup rgPath) {
    // The parent constructor runs first so the root view and binding component are stored before
    // any field is visible.
    super(_bindingComponent, _root, _localFieldCount);
    this.rbDev = rbDev;
    this.rbLocal = rbLocal;
    this.rbRelease = rbRelease;
    this.rbTest = rbTest;
    this.rgPath = rgPath;
  }

  @NonNull
  public static UserActivityPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments follow the LayoutInflater rules. With true the tree
    // joins root; with false, or a null root, the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<UserActivityPathBinding>inflateInternal(inflater, R.layout.user_activity_path, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form always inflates without a parent, so layout parameters from a future parent are
    // not applied until the caller adds the root somewhere.
    return ViewDataBinding.<UserActivityPathBinding>inflateInternal(inflater, R.layout.user_activity_path, null, false, component);
  }

  public static UserActivityPathBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityPathBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from user_activity_path; the cast depends on the library
    // returning the binding type for that layout.
    return (UserActivityPathBinding)bind(component, view, R.layout.user_activity_path);
  }
}
