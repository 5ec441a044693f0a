/*
 * Declares typed, non-null references to nine views of the activity_bot_operate_wel layout, plus
 * the static entry points that create or attach a binding for it. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_bot_operate_wel and casts
 * the result to this type. The variants without a component argument fill in DataBindingUtil's
 * default component and delegate. A concrete subclass supplies the views once through the
 * protected constructor.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;

public abstract class ActivityBotOperateWelBinding extends ViewDataBinding {
    @NonNull
    public final com.kyleduo.switchbutton.SwitchButton btnSwitch;
    @NonNull
    public final com.mivelio.maoyou.base.widgets.CTopBar cTopBar;
    @NonNull
    public final android.widget.LinearLayout llDetail;
    @NonNull
    public final android.widget.LinearLayout llGroupName;
    @NonNull
    public final android.widget.RelativeLayout rlAddWelContent;
    @NonNull
    public final android.widget.RelativeLayout rlBtn;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    @NonNull
    public final android.widget.TextView tvChannelName;
    @NonNull
    public final android.widget.TextView tvGroupName;
    /**
     * The fields are final and set only here, so the subclass's super call must pass the views in
     * exactly this order. _localFieldCount goes to ViewDataBinding for its observable-field
     * tracking.
     */
    protected ActivityBotOperateWelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.kyleduo.switchbutton.SwitchButton btnSwitch
        , com.mivelio.maoyou.base.widgets.CTopBar cTopBar
        , android.widget.LinearLayout llDetail
        , android.widget.LinearLayout llGroupName
        , android.widget.RelativeLayout rlAddWelContent
        , android.widget.RelativeLayout rlBtn
        , androidx.recyclerview.widget.RecyclerView rv
        , android.widget.TextView tvChannelName
        , android.widget.TextView tvGroupName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSwitch = btnSwitch;
        this.cTopBar = cTopBar;
        this.llDetail = llDetail;
        this.llGroupName = llGroupName;
        this.rlAddWelContent = rlAddWelContent;
        this.rlBtn = rlBtn;
        this.rv = rv;
        this.tvChannelName = tvChannelName;
        this.tvGroupName = tvGroupName;
    }
    @NonNull
    public static ActivityBotOperateWelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBotOperateWelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding created for this layout id being of this type.
        return ((ActivityBotOperateWelBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_bot_operate_wel, root, attachToRoot, component));
    }
    @NonNull
    public static ActivityBotOperateWelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBotOperateWelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, no parent layout params are applied, and the
        // caller adds the returned root view itself.
        return ((ActivityBotOperateWelBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_bot_operate_wel, null, false, component));
    }
    /**
     * For a view already inflated from this layout; passes the default component.
     */
    public static ActivityBotOperateWelBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBotOperateWelBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the inherited static ViewDataBinding.bind with this layout id, then casts
        // the result.
        return (ActivityBotOperateWelBinding)bind(component, view, R.layout.activity_bot_operate_wel);
    }
}
