/*
 * Holds final references to the views of the activity_setting_channel_notify layout: four radio
 * buttons, their RadioGroup and a CTopBar. It also offers static factories that produce the
 * binding. Each overload without a component argument supplies DataBindingUtil's default component
 * and delegates to its counterpart, which passes this layout's resource id to inflateInternal.
 * bind does the same for a view that has already been inflated.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.base.widgets.CTopBar;

public abstract class ActivitySettingChannelNotifyBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton radioButton;
    @NonNull
    public final RadioButton radioButton2;
    @NonNull
    public final RadioButton radioButton3;
    @NonNull
    public final RadioButton radioButton4;
    @NonNull
    public final RadioGroup radiogroup;
    @NonNull
    public final CTopBar topBar;
    /**
     * Each view after _localFieldCount is stored in the field of the same position. A subclass
     * that passes views in another order leaves fields pointing at the wrong widgets, because the
     * types of the four radio buttons alone cannot tell them apart.
     */
    protected ActivitySettingChannelNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3
        , RadioButton radioButton4, RadioGroup radiogroup, CTopBar topBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.radiogroup = radiogroup;
        this.topBar = topBar;
    }
    @NonNull
    public static ActivitySettingChannelNotifyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingChannelNotifyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // When attachToRoot is false, root still supplies layout parameters to the inflated view
        // without becoming its parent.
        return ViewDataBinding.<ActivitySettingChannelNotifyBinding>inflateInternal(inflater, com.mivelio.maoyou.R.layout.activity_setting_channel_notify, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySettingChannelNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingChannelNotifyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // There is no parent and no attachment here, so the caller must add the returned root to a
        // hierarchy itself.
        return ViewDataBinding.<ActivitySettingChannelNotifyBinding>inflateInternal(inflater, com.mivelio.maoyou.R.layout.activity_setting_channel_notify, null, false, component);
    }
    public static ActivitySettingChannelNotifyBinding bind(@NonNull View view) {
        // The same as the two-argument form, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingChannelNotifyBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The library returns the binding it finds or creates for view; the cast holds only when
        // view was inflated from activity_setting_channel_notify.
        return (ActivitySettingChannelNotifyBinding)bind(component, view, com.mivelio.maoyou.R.layout.activity_setting_channel_notify);
    }
}
