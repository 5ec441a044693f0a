/*
 * Data binding for the layout_bot_manager_dialog layout: one TextView, botVersion, and four
 * RelativeLayouts, layoutBotAbout, layoutBotFeedback, layoutBotManager and layoutBotPingbi. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent(). They then delegate
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_bot_manager_dialog. The library builds the subclass registered for that id,
 * which passes the found views into the protected constructor.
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

public abstract class LayoutBotManagerDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView botVersion;

  /**
   * The layout* fields are RelativeLayouts; changing their element type in the layout means
   * changing these field types as well.
   */
  @NonNull
  public final RelativeLayout layoutBotAbout;

  @NonNull
  public final RelativeLayout layoutBotFeedback;

  @NonNull
  public final RelativeLayout layoutBotManager;

  @NonNull
  public final RelativeLayout layoutBotPingbi;

  /**
   * The four RelativeLayout parameters share a type, so a changed argument order still compiles
   * but swaps which container each field refers to.
   */
  protected LayoutBotManagerDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView botVersion, RelativeLayout layoutBotAbout,
      RelativeLayout layoutBotFeedback, RelativeLayout layoutBotManager,
      RelativeLayout layoutBotPingbi) {
    // The parent constructor records the root and binding component and must run before the fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.botVersion = botVersion;
    this.layoutBotAbout = layoutBotAbout;
    this.layoutBotFeedback = layoutBotFeedback;
    this.layoutBotManager = layoutBotManager;
    this.layoutBotPingbi = layoutBotPingbi;
  }

  @NonNull
  public static LayoutBotManagerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBotManagerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false root only provides
    // layout parameters.
    return ViewDataBinding.<LayoutBotManagerDialogBinding>inflateInternal(inflater, R.layout.layout_bot_manager_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBotManagerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBotManagerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with a null root and no attaching.
    return ViewDataBinding.<LayoutBotManagerDialogBinding>inflateInternal(inflater, R.layout.layout_bot_manager_dialog, null, false, component);
  }

  public static LayoutBotManagerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBotManagerDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a layout_bot_manager_dialog inflation, since the library picks the
    // binding class from that layout id before the cast.
    return (LayoutBotManagerDialogBinding)bind(component, view, R.layout.layout_bot_manager_dialog);
  }
}
