/*
 * Holds final references to the eleven views of the activity_create_link_channel layout: a top
 * bar, an ImageView, several TextViews, and linear and relative layouts. It creates the binding
 * either by inflating that layout or by binding a view already inflated from it. Every overload
 * without a component argument supplies DataBindingUtil's default component and delegates to its
 * counterpart. All inflation therefore ends in ViewDataBinding.inflateInternal and all binding in
 * ViewDataBinding.bind, both keyed to the same layout id.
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

public abstract class ActivityCreateLinkChannelBinding extends ViewDataBinding {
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

  @NonNull
  public final RelativeLayout layoutSetChannelIcon;

  @NonNull
  public final LinearLayout layoutSetChannelLink;

  @NonNull
  public final LinearLayout layoutSetChannelName;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView tvChannelLink;

  @NonNull
  public final TextView tvChannelName;

  protected ActivityCreateLinkChannelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView arrow, CTopBar cTopBar, TextView channelGroupName,
      ImageView ivChannelIcon, LinearLayout layoutSetChannelGroup,
      RelativeLayout layoutSetChannelIcon, LinearLayout layoutSetChannelLink,
      LinearLayout layoutSetChannelName, TextView text7, TextView tvChannelLink,
      TextView tvChannelName) {
    // The parameters arrive in field order, and five of them are TextViews. If the layout changes,
    // the parameter list, the fields and the assignments must change together, because swapping
    // two TextView arguments would still compile but leave fields pointing at the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.cTopBar = cTopBar;
    this.channelGroupName = channelGroupName;
    this.ivChannelIcon = ivChannelIcon;
    this.layoutSetChannelGroup = layoutSetChannelGroup;
    this.layoutSetChannelIcon = layoutSetChannelIcon;
    this.layoutSetChannelLink = layoutSetChannelLink;
    this.layoutSetChannelName = layoutSetChannelName;
    this.text7 = text7;
    this.tvChannelLink = tvChannelLink;
    this.tvChannelName = tvChannelName;
  }

  @NonNull
  public static ActivityCreateLinkChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which may be null if none was set, and keeps the
    // caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateLinkChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflater build layout parameters of root's type. attachToRoot then
    // decides whether the new view is added to root immediately or left for the caller.
    return ViewDataBinding.<ActivityCreateLinkChannelBinding>inflateInternal(inflater, R.layout.activity_create_link_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateLinkChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateLinkChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false returns a detached root whose layout_
    // attributes take effect only once it is added somewhere.
    return ViewDataBinding.<ActivityCreateLinkChannelBinding>inflateInternal(inflater, R.layout.activity_create_link_channel, null, false, component);
  }

  public static ActivityCreateLinkChannelBinding bind(@NonNull View view) {
    // Uses the default component, so views bound this way share whatever component DataBindingUtil
    // currently holds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateLinkChannelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call returns ViewDataBinding, and the cast narrows it to this type for
    // callers.
    return (ActivityCreateLinkChannelBinding)bind(component, view, R.layout.activity_create_link_channel);
  }
}
