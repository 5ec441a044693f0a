/*
 * Abstract data-binding holder for the voice channel create screen. It exposes each named view of
 * R.layout.activity_voice_channel_create as a public final field, and the constructor sets every
 * field once. The static inflate and bind factories hand off to ViewDataBinding, which builds the
 * concrete subclass for this layout and passes the views it found back into this constructor. Use
 * inflate to create a new view tree, or bind to wrap a tree that already exists. The overloads
 * without a component argument pass DataBindingUtil's default component.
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

public abstract class ActivityVoiceChannelCreateBinding extends ViewDataBinding {
  @NonNull
  public final TextView arrow;

  @NonNull
  public final CTopBar cTopBar;

  @NonNull
  public final TextView canLink;

  @NonNull
  public final TextView canSee;

  @NonNull
  public final TextView canSpeak;

  @NonNull
  public final TextView channelGroupName;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final TextView channelNum;

  @NonNull
  public final ImageView ivChannelIcon;

  @NonNull
  public final RelativeLayout layoutCanLink;

  @NonNull
  public final RelativeLayout layoutCanLook;

  @NonNull
  public final RelativeLayout layoutCanSpeak;

  @NonNull
  public final LinearLayout layoutChannel;

  @NonNull
  public final LinearLayout layoutChannelGroup;

  @NonNull
  public final LinearLayout layoutChannelName;

  @NonNull
  public final LinearLayout layoutChannelNum;

  @NonNull
  public final LinearLayout layoutMember;

  @NonNull
  public final RelativeLayout layoutSetChannelIcon;

  /**
   * Typed as plain View rather than a widget subclass, so only generic View calls are available on
   * it without a cast.
   */
  @NonNull
  public final View numLine;

  @NonNull
  public final TextView text7;

  /**
   * Views arrive in alphabetical field order, not layout order. Several parameters share a type,
   * so passing two of them in swapped positions still compiles and silently binds the wrong view.
   */
  protected ActivityVoiceChannelCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView arrow, CTopBar cTopBar, TextView canLink, TextView canSee,
      TextView canSpeak, TextView channelGroupName, TextView channelName, TextView channelNum,
      ImageView ivChannelIcon, RelativeLayout layoutCanLink, RelativeLayout layoutCanLook,
      RelativeLayout layoutCanSpeak, LinearLayout layoutChannel, LinearLayout layoutChannelGroup,
      LinearLayout layoutChannelName, LinearLayout layoutChannelNum, LinearLayout layoutMember,
      RelativeLayout layoutSetChannelIcon, View numLine, TextView text7) {
    // _localFieldCount tells the base class how many observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.cTopBar = cTopBar;
    this.canLink = canLink;
    this.canSee = canSee;
    this.canSpeak = canSpeak;
    this.channelGroupName = channelGroupName;
    this.channelName = channelName;
    this.channelNum = channelNum;
    this.ivChannelIcon = ivChannelIcon;
    this.layoutCanLink = layoutCanLink;
    this.layoutCanLook = layoutCanLook;
    this.layoutCanSpeak = layoutCanSpeak;
    this.layoutChannel = layoutChannel;
    this.layoutChannelGroup = layoutChannelGroup;
    this.layoutChannelName = layoutChannelName;
    this.layoutChannelNum = layoutChannelNum;
    this.layoutMember = layoutMember;
    this.layoutSetChannelIcon = layoutSetChannelIcon;
    this.numLine = numLine;
    this.text7 = text7;
  }

  @NonNull
  public static ActivityVoiceChannelCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point. When attachToRoot is false, root only supplies layout parameters
    // and the caller attaches the returned tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceChannelCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding built for the resulting view
    // tree.
    return ViewDataBinding.<ActivityVoiceChannelCreateBinding>inflateInternal(inflater, R.layout.activity_voice_channel_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoiceChannelCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceChannelCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives a tree that has no parent and no parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityVoiceChannelCreateBinding>inflateInternal(inflater, R.layout.activity_voice_channel_create, null, false, component);
  }

  public static ActivityVoiceChannelCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoiceChannelCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built for the given view before the cast to
    // this type.
    return (ActivityVoiceChannelCreateBinding)bind(component, view, R.layout.activity_voice_channel_create);
  }
}
