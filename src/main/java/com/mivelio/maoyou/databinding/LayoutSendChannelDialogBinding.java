/*
 * Declares four TextView fields for layout_send_channel_dialog and the static ways to obtain a
 * binding for it. The two inflate families differ only in whether a parent and attach flag are
 * given; each shorter overload fills in DataBindingUtil.getDefaultComponent() and forwards to the
 * longer one, which calls ViewDataBinding.inflateInternal with this layout ID. The bind pair wraps
 * a view already inflated from this layout. A concrete subclass supplies the four views through
 * the protected constructor.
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

public abstract class LayoutSendChannelDialogBinding extends ViewDataBinding {
  /**
   * Public final references filled once by the constructor and never reassigned.
   */
  @NonNull
  public final TextView channelName;

  @NonNull
  public final TextView sendStr;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Argument order matters: channelName comes first here even though the subclass may look it up
   * from a different slot.
   */
  protected LayoutSendChannelDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView channelName, TextView sendStr, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelName = channelName;
    this.sendStr = sendStr;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static LayoutSendChannelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSendChannelDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached and its layout_*
    // attributes are not applied.
    return ViewDataBinding.<LayoutSendChannelDialogBinding>inflateInternal(inflater, R.layout.layout_send_channel_dialog, null, false, component);
  }

  @NonNull
  public static LayoutSendChannelDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root is the parent ViewGroup for inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSendChannelDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSendChannelDialogBinding>inflateInternal(inflater, R.layout.layout_send_channel_dialog, root, attachToRoot, component);
  }

  public static LayoutSendChannelDialogBinding bind(@NonNull View view) {
    // Looks up the default component and defers to the two-argument form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSendChannelDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_send_channel_dialog, because the layout ID passed here
    // decides how its children are mapped.
    return (LayoutSendChannelDialogBinding)bind(component, view, R.layout.layout_send_channel_dialog);
  }
}
