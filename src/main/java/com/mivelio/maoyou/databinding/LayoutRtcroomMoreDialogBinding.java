/*
 * Declares typed view fields for layout_rtcroom_more_dialog (one ConstraintLayout and six
 * TextViews) and the static factories that yield a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout ID. Both bind overloads end in the protected
 * bind with the same ID. The overloads that take no component supply
 * DataBindingUtil.getDefaultComponent(). The constructor assigns every field exactly once, from
 * views a subclass has already looked up.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;

public abstract class LayoutRtcroomMoreDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMemberBan;

  @NonNull
  public final TextView tvMemberCloseMic;

  @NonNull
  public final TextView tvMemberInviteUpMic;

  @NonNull
  public final TextView tvMemberKickOut;

  @NonNull
  public final TextView tvMemberMuted;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it.
   */
  protected LayoutRtcroomMoreDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout mLayout, TextView tvCancel, TextView tvMemberBan, TextView tvMemberCloseMic, TextView tvMemberInviteUpMic, TextView tvMemberKickOut, TextView tvMemberMuted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLayout = mLayout;
    this.tvCancel = tvCancel;
    this.tvMemberBan = tvMemberBan;
    this.tvMemberCloseMic = tvMemberCloseMic;
    this.tvMemberInviteUpMic = tvMemberInviteUpMic;
    this.tvMemberKickOut = tvMemberKickOut;
    this.tvMemberMuted = tvMemberMuted;
  }

  @NonNull
  public static LayoutRtcroomMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRtcroomMoreDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so LayoutInflater ignores the layout_*
    // attributes on the layout's root element.
    return ViewDataBinding.<LayoutRtcroomMoreDialogBinding>inflateInternal(inflater, R.layout.layout_rtcroom_more_dialog, null, false, component);
  }

  @NonNull
  public static LayoutRtcroomMoreDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the new view is added to root; LayoutInflater then needs root to
    // be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRtcroomMoreDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The result is the binding for the new root, whether or not it was attached to root.
    return ViewDataBinding.<LayoutRtcroomMoreDialogBinding>inflateInternal(inflater, R.layout.layout_rtcroom_more_dialog, root, attachToRoot, component);
  }

  public static LayoutRtcroomMoreDialogBinding bind(@NonNull View view) {
    // For a view inflated without binding, such as one from setContentView or a plain
    // LayoutInflater call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRtcroomMoreDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_rtcroom_more_dialog, since the layout ID passed here
    // decides how it is mapped; the result is cast to this abstract type.
    return (LayoutRtcroomMoreDialogBinding)bind(component, view, R.layout.layout_rtcroom_more_dialog);
  }
}
