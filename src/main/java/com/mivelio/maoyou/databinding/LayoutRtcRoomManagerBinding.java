/*
 * Declares the typed view fields for the layout_rtc_room_manager layout and the static entry
 * points that create or attach a binding for it. The inflate overloads without a component
 * delegate to the ones that take DataBindingUtil's default component, and those call
 * inflateInternal with R.layout.layout_rtc_room_manager. The bind overloads likewise route to the
 * superclass bind with the same layout id. The protected constructor, called by a subclass, stores
 * the seven views it is given.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivelio.maoyou.R;

public abstract class LayoutRtcRoomManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView mManagerRv;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvManagerCommunityName;

  @NonNull
  public final TextView tvManagerRoomName;

  @NonNull
  public final TextView tvNum;

  /**
   * Each argument must be the view for the field of the same name; the fields are final, so they
   * are set once here and cannot be replaced.
   */
  protected LayoutRtcRoomManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSetting, LinearLayout llEmpty, RecyclerView mManagerRv, TextView tvCount, TextView tvManagerCommunityName, TextView tvManagerRoomName, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSetting = ivSetting;
    this.llEmpty = llEmpty;
    this.mManagerRv = mManagerRv;
    this.tvCount = tvCount;
    this.tvManagerCommunityName = tvManagerCommunityName;
    this.tvManagerRoomName = tvManagerRoomName;
    this.tvNum = tvNum;
  }

  @NonNull
  public static LayoutRtcRoomManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRtcRoomManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not attached and gets no layout
    // params from a parent.
    return ViewDataBinding.<LayoutRtcRoomManagerBinding>inflateInternal(inflater, R.layout.layout_rtc_room_manager, null, false, component);
  }

  @NonNull
  public static LayoutRtcRoomManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRtcRoomManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRtcRoomManagerBinding>inflateInternal(inflater, R.layout.layout_rtc_room_manager, root, attachToRoot, component);
  }

  public static LayoutRtcRoomManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRtcRoomManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from layout_rtc_room_manager; the cast
    // assumes the result is this binding type.
    return (LayoutRtcRoomManagerBinding)bind(component, view, R.layout.layout_rtc_room_manager);
  }
}
