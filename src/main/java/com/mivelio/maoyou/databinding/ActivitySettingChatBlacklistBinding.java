/*
 * Holds final references to the views of the activity_setting_chat_blacklist layout: a
 * LinearLayout, a RecyclerView and a SmartRefreshLayout. It also provides static factories. Each
 * overload without a component fills in DataBindingUtil's default and delegates to one that calls
 * inflateInternal or bind with this layout's resource id. The protected constructor sets every
 * field once.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySettingChatBlacklistBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SmartRefreshLayout srl;
    /**
     * The views are stored in the order given; each parameter has a distinct type, so a misordered
     * call fails to compile instead of miswiring a field.
     */
    protected ActivitySettingChatBlacklistBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout layout, RecyclerView rv, SmartRefreshLayout srl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.rv = rv;
        this.srl = srl;
    }
    @NonNull
    public static ActivitySettingChatBlacklistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingChatBlacklistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root provides layout parameters; the view is added to it only when attachToRoot is true.
        return ViewDataBinding.<ActivitySettingChatBlacklistBinding>inflateInternal(inflater, com.mivelio.maoyou.R.layout.activity_setting_chat_blacklist, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySettingChatBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingChatBlacklistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root itself.
        return ViewDataBinding.<ActivitySettingChatBlacklistBinding>inflateInternal(inflater, com.mivelio.maoyou.R.layout.activity_setting_chat_blacklist, null, false, component);
    }
    public static ActivitySettingChatBlacklistBinding bind(@NonNull View view) {
        // Uses the default component for an existing view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingChatBlacklistBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only when view was inflated from activity_setting_chat_blacklist.
        return (ActivitySettingChatBlacklistBinding)bind(component, view, com.mivelio.maoyou.R.layout.activity_setting_chat_blacklist);
    }
}
