/*
 * Exposes fifteen views of the activity_link_channel_setting layout as public final fields, plus
 * static inflate and bind entry points that produce the binding.
 * ActivityLinkChannelSettingBindingImpl extends this class and passes the views to the protected
 * constructor by position. The short overloads add DataBindingUtil's default component and forward
 * to deprecated ones. Those call ViewDataBinding.inflateInternal, or the base bind, with
 * R.layout.activity_link_channel_setting.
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

public abstract class ActivityLinkChannelSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView arrow;

  @NonNull
  public final TextView canSee;

  @NonNull
  public final TextView channelAvatar;

  @NonNull
  public final TextView channelLink;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final TextView deleteChannel;

  @NonNull
  public final ImageView ivChannelIcon;

  @NonNull
  public final RelativeLayout layoutCanLook;

  @NonNull
  public final LinearLayout layoutChannel;

  @NonNull
  public final RelativeLayout layoutChannelAvatar;

  @NonNull
  public final LinearLayout layoutChannelLink;

  @NonNull
  public final LinearLayout layoutChannelName;

  @NonNull
  public final LinearLayout layoutMember;

  @NonNull
  public final RelativeLayout layoutSetChannelIcon;

  @NonNull
  public final TextView text7;

  protected ActivityLinkChannelSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView arrow, TextView canSee, TextView channelAvatar,
      TextView channelLink, TextView channelName, TextView deleteChannel, ImageView ivChannelIcon,
      RelativeLayout layoutCanLook, LinearLayout layoutChannel,
      RelativeLayout layoutChannelAvatar, LinearLayout layoutChannelLink,
      LinearLayout layoutChannelName, LinearLayout layoutMember,
      RelativeLayout layoutSetChannelIcon, TextView text7) {
    // Parameter order must match the argument order in ActivityLinkChannelSettingBindingImpl,
    // which passes array slots by position. Many parameters share a type; channelName and
    // channelLink, for example, are both TextView. Swapping two such arguments would still compile
    // but would bind the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.canSee = canSee;
    this.channelAvatar = channelAvatar;
    this.channelLink = channelLink;
    this.channelName = channelName;
    this.deleteChannel = deleteChannel;
    this.ivChannelIcon = ivChannelIcon;
    this.layoutCanLook = layoutCanLook;
    this.layoutChannel = layoutChannel;
    this.layoutChannelAvatar = layoutChannelAvatar;
    this.layoutChannelLink = layoutChannelLink;
    this.layoutChannelName = layoutChannelName;
    this.layoutMember = layoutMember;
    this.layoutSetChannelIcon = layoutSetChannelIcon;
    this.text7 = text7;
  }

  @NonNull
  public static ActivityLinkChannelSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is inserted here, and the parent and attach choice pass through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinkChannelSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding instance the data binding
    // library builds for this layout id.
    return ViewDataBinding.<ActivityLinkChannelSettingBinding>inflateInternal(inflater, R.layout.activity_link_channel_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLinkChannelSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor a component is given. Both are filled in on the way to inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinkChannelSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching happen here, so the caller decides where the root view goes.
    return ViewDataBinding.<ActivityLinkChannelSettingBinding>inflateInternal(inflater, R.layout.activity_link_channel_setting, null, false, component);
  }

  public static ActivityLinkChannelSettingBinding bind(@NonNull View view) {
    // Binds an existing view tree that was inflated from activity_link_channel_setting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLinkChannelSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id matching the view. A view from another layout would not
    // produce this type.
    return (ActivityLinkChannelSettingBinding)bind(component, view, R.layout.activity_link_channel_setting);
  }
}
