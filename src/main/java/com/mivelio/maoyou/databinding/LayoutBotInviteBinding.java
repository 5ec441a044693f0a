/*
 * Binds the layout_bot_invite layout to six TextViews (BOTName, BOTName2, communityName, tvCancel,
 * tvQrCode, tvShouquan) and one RecyclerView, perList. The static methods choose the default
 * binding component when none is given and delegate to ViewDataBinding with
 * R.layout.layout_bot_invite. The library then builds the registered subclass, which hands the
 * views to the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mivelio.maoyou.R;

public abstract class LayoutBotInviteBinding extends ViewDataBinding {
  @NonNull
  public final TextView BOTName;

  @NonNull
  public final TextView BOTName2;

  @NonNull
  public final TextView communityName;

  @NonNull
  public final RecyclerView perList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvQrCode;

  @NonNull
  public final TextView tvShouquan;

  /**
   * Six parameters are TextViews, so their order must match the subclass's call exactly; a swap
   * compiles and silently wires the wrong view to a field.
   */
  protected LayoutBotInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView BOTName, TextView BOTName2, TextView communityName, RecyclerView perList,
      TextView tvCancel, TextView tvQrCode, TextView tvShouquan) {
    // Must run before the field assignments, as Java requires the parent constructor to run first.
    super(_bindingComponent, _root, _localFieldCount);
    this.BOTName = BOTName;
    this.BOTName2 = BOTName2;
    this.communityName = communityName;
    this.perList = perList;
    this.tvCancel = tvCancel;
    this.tvQrCode = tvQrCode;
    this.tvShouquan = tvShouquan;
  }

  @NonNull
  public static LayoutBotInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() so callers need not supply a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBotInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_bot_invite under root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<LayoutBotInviteBinding>inflateInternal(inflater, R.layout.layout_bot_invite, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBotInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBotInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attaching give a detached view without parent layout parameters.
    return ViewDataBinding.<LayoutBotInviteBinding>inflateInternal(inflater, R.layout.layout_bot_invite, null, false, component);
  }

  public static LayoutBotInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBotInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from layout_bot_invite; the library chooses the binding class
    // from that layout id.
    return (LayoutBotInviteBinding)bind(component, view, R.layout.layout_bot_invite);
  }
}
