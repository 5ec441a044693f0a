/*
 * Exposes nine views of activity_create_channel (a CTopBar, four TextViews, an ImageView, two
 * LinearLayouts and a RelativeLayout) through final fields assigned once in the protected
 * constructor. The static inflate overloads hand R.layout.activity_create_channel to
 * ViewDataBinding.inflateInternal and the bind overloads hand it to ViewDataBinding.bind, so every
 * entry point yields the same binding type. Calls without a component argument substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.CTopBar;

public abstract class ActivityCreateChannelBinding extends ViewDataBinding {
  @NonNull
  public final TextView arrow;

  @NonNull
  public final CTopBar cTopBar;

  @NonNull
  public final TextView channelGroupName;

  @NonNull
  public final ImageView ivChannelIcon;

  @NonNull
  public final LinearLayout layoutSetChannelGroup;

  /**
   * layoutSetChannelIcon is a RelativeLayout while the other two layoutSet fields are
   * LinearLayouts. Code handling all three together needs a common type such as ViewGroup.
   */
  @NonNull
  public final RelativeLayout layoutSetChannelIcon;

  @NonNull
  public final LinearLayout layoutSetChannelName;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView tvChannelName;

  /**
   * Parameter order matches field order, and _localFieldCount passes straight to ViewDataBinding.
   */
  protected ActivityCreateChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arrow, CTopBar cTopBar, TextView channelGroupName, ImageView ivChannelIcon,
      LinearLayout layoutSetChannelGroup, RelativeLayout layoutSetChannelIcon,
      LinearLayout layoutSetChannelName, TextView text7, TextView tvChannelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.cTopBar = cTopBar;
    this.channelGroupName = channelGroupName;
    this.ivChannelIcon = ivChannelIcon;
    this.layoutSetChannelGroup = layoutSetChannelGroup;
    this.layoutSetChannelIcon = layoutSetChannelIcon;
    this.layoutSetChannelName = layoutSetChannelName;
    this.text7 = text7;
    this.tvChannelName = tvChannelName;
  }

  @NonNull
  public static ActivityCreateChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; root and attachToRoot go through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateChannelBinding>inflateInternal(inflater, R.layout.activity_create_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attachToRoot leave the caller to insert the returned view.
    return ViewDataBinding.<ActivityCreateChannelBinding>inflateInternal(inflater, R.layout.activity_create_channel, null, false, component);
  }

  public static ActivityCreateChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateChannelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast presumes view is the root of an activity_create_channel layout.
    return (ActivityCreateChannelBinding)bind(component, view, R.layout.activity_create_channel);
  }
}
