/*
 * Exposes the views of the channel settings layout as typed public fields, and provides static
 * factories that inflate or bind that layout through the androidx data binding library. Outside
 * subclasses, instances come from inflate or bind. Both go through ViewDataBinding, which builds
 * the binding and passes each located view into the protected constructor. The fields are final,
 * so the view references are fixed once the binding exists.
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

public abstract class ActivityChannelSettingBinding extends ViewDataBinding {

    @NonNull
    public final TextView arrow;
    @NonNull
    public final TextView canSee;
    @NonNull
    public final TextView canSend;
    @NonNull
    public final TextView channelAvatar;
    @NonNull
    public final TextView channelDesc;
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
    public final RelativeLayout layoutCanSend;
    @NonNull
    public final LinearLayout layoutChannel;
    @NonNull
    public final RelativeLayout layoutChannelAvatar;
    @NonNull
    public final LinearLayout layoutChannelDesc;
    @NonNull
    public final LinearLayout layoutChannelLink;
    @NonNull
    public final LinearLayout layoutChannelName;
    @NonNull
    public final LinearLayout layoutMember;
    @NonNull
    public final RelativeLayout layoutSetChannelIcon;
    /**
     * Declared as a plain View, so callers can reach it only through View methods unless they
     * cast.
     */
    @NonNull
    public final View linkLine;
    @NonNull
    public final TextView text7;

    /**
     * Receives views that a subclass has already looked up and stores them as given.
     * _localFieldCount goes to the superclass as the number of observable fields it must track,
     * and the shown subclass passes 0.
     */
    protected ActivityChannelSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView arrow, TextView canSee, TextView canSend, TextView channelAvatar, TextView channelDesc,
        TextView channelLink, TextView channelName, TextView deleteChannel, ImageView ivChannelIcon,
        RelativeLayout layoutCanLook, RelativeLayout layoutCanSend, LinearLayout layoutChannel,
        RelativeLayout layoutChannelAvatar, LinearLayout layoutChannelDesc, LinearLayout layoutChannelLink,
        LinearLayout layoutChannelName, LinearLayout layoutMember, RelativeLayout layoutSetChannelIcon,
        View linkLine, TextView text7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.canSee = canSee;
        this.canSend = canSend;
        this.channelAvatar = channelAvatar;
        this.channelDesc = channelDesc;
        this.channelLink = channelLink;
        this.channelName = channelName;
        this.deleteChannel = deleteChannel;
        this.ivChannelIcon = ivChannelIcon;
        this.layoutCanLook = layoutCanLook;
        this.layoutCanSend = layoutCanSend;
        this.layoutChannel = layoutChannel;
        this.layoutChannelAvatar = layoutChannelAvatar;
        this.layoutChannelDesc = layoutChannelDesc;
        this.layoutChannelLink = layoutChannelLink;
        this.layoutChannelName = layoutChannelName;
        this.layoutMember = layoutMember;
        this.layoutSetChannelIcon = layoutSetChannelIcon;
        this.linkLine = linkLine;
        this.text7 = text7;
    }

    /**
     * Uses the library's default component. When attachToRoot is true the inflated tree is added
     * to root; otherwise root, which may be null, only supplies layout parameters.
     */
    @NonNull
    public static ActivityChannelSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is handed to inflateInternal unchanged, together with the layout id
     * activity_channel_setting. The non-deprecated overloads pass
     * DataBindingUtil.getDefaultComponent() here.
     */
    @NonNull
    @Deprecated
    public static ActivityChannelSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityChannelSettingBinding>inflateInternal(inflater, R.layout.activity_channel_setting, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
     * container until the caller adds it somewhere.
     */
    @NonNull
    public static ActivityChannelSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Forwards to inflateInternal with a null parent and attachToRoot false, passing the given
     * component through.
     */
    @NonNull
    @Deprecated
    public static ActivityChannelSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityChannelSettingBinding>inflateInternal(inflater, R.layout.activity_channel_setting, null, false, component);
    }
    /**
     * Wraps a view tree already inflated from activity_channel_setting instead of creating new
     * views.
     */
    public static ActivityChannelSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the generic ViewDataBinding that the library returns for this layout id to this type.
     */
    @Deprecated
    public static ActivityChannelSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityChannelSettingBinding)bind(component, view, R.layout.activity_channel_setting);
    }
}
