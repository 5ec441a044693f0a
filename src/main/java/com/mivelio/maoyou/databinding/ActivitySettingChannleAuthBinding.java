/*
 * Holds final references to the views of the activity_setting_channle_auth layout: two
 * RecyclerView lists, a SmartRefreshLayout, a SwitchButton, a CTopBar, and several text views and
 * containers. The static factories create or attach the binding. Overloads without a component
 * supply DataBindingUtil's default and delegate to the overload that calls inflateInternal or bind
 * with this layout's resource id. Subclasses set every field exactly once through the protected
 * constructor.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kyleduo.switchbutton.SwitchButton;
import com.mivelio.maoyou.base.widgets.CTopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySettingChannleAuthBinding extends ViewDataBinding {
    @NonNull
    public final TextView addIdGroup;
    @NonNull
    public final RelativeLayout addIdGroupLayout;
    @NonNull
    public final LinearLayout addLayout;
    @NonNull
    public final TextView addMember;
    @NonNull
    public final RelativeLayout addMemberLayout;
    @NonNull
    public final SwitchButton btnCloseSwitch;
    @NonNull
    public final CTopBar cTopBar;
    @NonNull
    public final RecyclerView groupList;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final RelativeLayout layout2;
    @NonNull
    public final RecyclerView memberList;
    @NonNull
    public final SmartRefreshLayout memberSrl;
    @NonNull
    public final TextView tvIdName;
    /**
     * The parameters follow the field order. Several share a type, such as the RelativeLayout
     * pairs or the two RecyclerViews, so a caller that swaps two of them still compiles but binds
     * groupList and memberList, for example, to each other's widgets.
     */
    protected ActivitySettingChannleAuthBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView addIdGroup, RelativeLayout addIdGroupLayout,
        LinearLayout addLayout, TextView addMember, RelativeLayout addMemberLayout,
        SwitchButton btnCloseSwitch, CTopBar cTopBar, RecyclerView groupList,
        RelativeLayout layout, RelativeLayout layout2, RecyclerView memberList,
        SmartRefreshLayout memberSrl, TextView tvIdName) {
        // _localFieldCount tells the base class how many observable fields a subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.addIdGroup = addIdGroup;
        this.addIdGroupLayout = addIdGroupLayout;
        this.addLayout = addLayout;
        this.addMember = addMember;
        this.addMemberLayout = addMemberLayout;
        this.btnCloseSwitch = btnCloseSwitch;
        this.cTopBar = cTopBar;
        this.groupList = groupList;
        this.layout = layout;
        this.layout2 = layout2;
        this.memberList = memberList;
        this.memberSrl = memberSrl;
        this.tvIdName = tvIdName;
    }
    @NonNull
    public static ActivitySettingChannleAuthBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingChannleAuthBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root still provides layout parameters; when it is true, the
        // inflated view is added to root.
        return ViewDataBinding.<ActivitySettingChannleAuthBinding>inflateInternal(inflater, com.mivelio.maoyou.R.layout.activity_setting_channle_auth, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySettingChannleAuthBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingChannleAuthBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // This inflates with no parent and no attachment, so the caller places the returned root
        // itself, as an activity does when it passes getRoot to setContentView.
        return ViewDataBinding.<ActivitySettingChannleAuthBinding>inflateInternal(inflater, com.mivelio.maoyou.R.layout.activity_setting_channle_auth, null, false, component);
    }
    public static ActivitySettingChannleAuthBinding bind(@NonNull View view) {
        // Uses the default component for a view inflated elsewhere.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingChannleAuthBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast is valid only when view came from activity_setting_channle_auth; a view of
        // another layout yields a binding of some other type.
        return (ActivitySettingChannleAuthBinding)bind(component, view, com.mivelio.maoyou.R.layout.activity_setting_channle_auth);
    }
}
