/*
 * Abstract data-binding holder for the voice channel settings screen. It exposes each named view
 * of R.layout.activity_voice_channel_setting as a public final field. Compared with the create
 * screen it has fields for a channel description row and a deleteChannel view, and no channel
 * group fields. The static inflate overloads create a new view tree, and bind wraps an existing
 * one. Both go through ViewDataBinding, which constructs the concrete subclass and feeds the found
 * views into this constructor. Overloads without a component argument use DataBindingUtil's
 * default component.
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

public abstract class ActivityVoiceChannelSettingBinding extends ViewDataBinding {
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
  public final TextView channelDesc;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final TextView channelNum;

  /**
   * A TextView, so the delete entry is text that a caller wires up for clicks, not a Button.
   */
  @NonNull
  public final TextView deleteChannel;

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
  public final LinearLayout layoutChannelDesc;

  @NonNull
  public final LinearLayout layoutChannelName;

  @NonNull
  public final LinearLayout layoutChannelNum;

  @NonNull
  public final LinearLayout layoutMember;

  @NonNull
  public final RelativeLayout layoutSetChannelIcon;

  /**
   * Declared as plain View, so only generic View operations are available on it without a cast.
   */
  @NonNull
  public final View numLine;

  @NonNull
  public final TextView text7;

  /**
   * Parameters follow alphabetical field order. A subclass must pass each view in the matching
   * position, because swapping two views of the same type still compiles.
   */
  protected ActivityVoiceChannelSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView arrow, CTopBar cTopBar, TextView canLink, TextView canSee,
      TextView canSpeak, TextView channelDesc, TextView channelName, TextView channelNum,
      TextView deleteChannel, ImageView ivChannelIcon, RelativeLayout layoutCanLink,
      RelativeLayout layoutCanLook, RelativeLayout layoutCanSpeak, LinearLayout layoutChannel,
      LinearLayout layoutChannelDesc, LinearLayout layoutChannelName,
      LinearLayout layoutChannelNum, LinearLayout layoutMember, RelativeLayout layoutSetChannelIcon,
      View numLine, TextView text7) {
    // _localFieldCount is the number of observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.cTopBar = cTopBar;
    this.canLink = canLink;
    this.canSee = canSee;
    this.canSpeak = canSpeak;
    this.channelDesc = channelDesc;
    this.channelName = channelName;
    this.channelNum = channelNum;
    this.deleteChannel = deleteChannel;
    this.ivChannelIcon = ivChannelIcon;
    this.layoutCanLink = layoutCanLink;
    this.layoutCanLook = layoutCanLook;
    this.layoutCanSpeak = layoutCanSpeak;
    this.layoutChannel = layoutChannel;
    this.layoutChannelDesc = layoutChannelDesc;
    this.layoutChannelName = layoutChannelName;
    this.layoutChannelNum = layoutChannelNum;
    this.layoutMember = layoutMember;
    this.layoutSetChannelIcon = layoutSetChannelIcon;
    this.numLine = numLine;
    this.text7 = text7;
  }

  @NonNull
  public static ActivityVoiceChannelSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceChannelSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the settings layout and returns the binding created for the
    // resulting view tree.
    return ViewDataBinding.<ActivityVoiceChannelSettingBinding>inflateInternal(inflater, R.layout.activity_voice_channel_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoiceChannelSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceChannelSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the returned tree detached, so the caller must add it to a
    // parent.
    return ViewDataBinding.<ActivityVoiceChannelSettingBinding>inflateInternal(inflater, R.layout.activity_voice_channel_setting, null, false, component);
  }

  public static ActivityVoiceChannelSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoiceChannelSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the lookup which binding class to construct for this view before it is
    // cast here.
    return (ActivityVoiceChannelSettingBinding)bind(component, view, R.layout.activity_voice_channel_setting);
  }
}
