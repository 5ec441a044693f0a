/*
 * Wraps the layout_bot_identity_group_face layout, which exposes one RecyclerView, and offers the
 * same factory pattern as the other data binding classes here. The two-argument inflate and
 * bind(View) fill in the default binding component, then delegate to the library with
 * R.layout.layout_bot_identity_group_face. The library returns a subclass instance, which fills
 * mFaceRv through the protected constructor.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivelio.maoyou.R;

public abstract class LayoutBotIdentityGroupFaceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mFaceRv;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which uses it to size its tracking of
   * observable fields; mFaceRv has to be a non-null view from the inflated tree.
   */
  protected LayoutBotIdentityGroupFaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mFaceRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mFaceRv = mFaceRv;
  }

  @NonNull
  public static LayoutBotIdentityGroupFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBotIdentityGroupFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Callers that pass root with attachToRoot false get a root view sized for root, but must add
    // it themselves.
    return ViewDataBinding.<LayoutBotIdentityGroupFaceBinding>inflateInternal(inflater, R.layout.layout_bot_identity_group_face, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBotIdentityGroupFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBotIdentityGroupFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the three-argument form with a null root and no attaching.
    return ViewDataBinding.<LayoutBotIdentityGroupFaceBinding>inflateInternal(inflater, R.layout.layout_bot_identity_group_face, null, false, component);
  }

  public static LayoutBotIdentityGroupFaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBotIdentityGroupFaceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binding a view inflated from any other layout id does not produce this type, so the cast
    // would fail at that point.
    return (LayoutBotIdentityGroupFaceBinding)bind(component, view, R.layout.layout_bot_identity_group_face);
  }
}
