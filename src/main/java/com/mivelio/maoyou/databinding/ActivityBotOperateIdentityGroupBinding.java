/*
 * Declares typed fields for the fifteen views of the activity_bot_operate_identity_group layout:
 * two SwitchButtons, the top bar, a ConstraintLayout, two LinearLayouts, two RelativeLayouts, a
 * RecyclerView and six TextViews. The class is abstract and sets nothing itself.
 * ActivityBotOperateIdentityGroupBindingImpl locates the views and hands them to the protected
 * constructor. The static inflate and bind methods pass this layout's id to ViewDataBinding and
 * cast what comes back, so through this layout they yield the implementation. Overloads that take
 * no component use DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kyleduo.switchbutton.SwitchButton;
import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.CTopBar;

public abstract class ActivityBotOperateIdentityGroupBinding extends ViewDataBinding {
    /**
     * Two switch fields, btnRoleSwitch and btnSwitch, sit side by side and must not be mixed up
     * when wiring listeners.
     */
    @NonNull
    public final SwitchButton btnRoleSwitch;
    @NonNull
    public final SwitchButton btnSwitch;
    @NonNull
    public final CTopBar cTopBar;
    @NonNull
    public final ConstraintLayout layoutAllAuth;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llDetail;
    @NonNull
    public final RelativeLayout rlAddSetting;
    @NonNull
    public final RelativeLayout rlBtn;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvLeadingContent;
    @NonNull
    public final TextView tvNewMsg;
    @NonNull
    public final TextView tvPreview;
    /**
     * tvPublish and tvPublish1 are distinct views of the same type.
     */
    @NonNull
    public final TextView tvPublish;
    @NonNull
    public final TextView tvPublish1;
    @NonNull
    public final TextView tvPublishChannel;

    /**
     * The fifteen views are taken strictly by position and stored in matching fields. Because
     * every argument is a SwitchButton, layout or TextView, swapped arguments of the same type
     * still compile, so the caller's order is what keeps each field on the right view.
     */
    protected ActivityBotOperateIdentityGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchButton btnRoleSwitch, SwitchButton btnSwitch, CTopBar cTopBar, ConstraintLayout layoutAllAuth, LinearLayout llBottom, LinearLayout llDetail, RelativeLayout rlAddSetting, RelativeLayout rlBtn, RecyclerView rv, TextView tvLeadingContent, TextView tvNewMsg, TextView tvPreview, TextView tvPublish, TextView tvPublish1, TextView tvPublishChannel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRoleSwitch = btnRoleSwitch;
        this.btnSwitch = btnSwitch;
        this.cTopBar = cTopBar;
        this.layoutAllAuth = layoutAllAuth;
        this.llBottom = llBottom;
        this.llDetail = llDetail;
        this.rlAddSetting = rlAddSetting;
        this.rlBtn = rlBtn;
        this.rv = rv;
        this.tvLeadingContent = tvLeadingContent;
        this.tvNewMsg = tvNewMsg;
        this.tvPreview = tvPreview;
        this.tvPublish = tvPublish;
        this.tvPublish1 = tvPublish1;
        this.tvPublishChannel = tvPublishChannel;
    }

    /**
     * With attachToRoot true the views are added to root; otherwise root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivityBotOperateIdentityGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBotOperateIdentityGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityBotOperateIdentityGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bot_operate_identity_group, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent, so the returned root is not attached to any view group.
     */
    @NonNull
    public static ActivityBotOperateIdentityGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBotOperateIdentityGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityBotOperateIdentityGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bot_operate_identity_group, null, false, component);
    }

    /**
     * Attaches to a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityBotOperateIdentityGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBotOperateIdentityGroupBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBotOperateIdentityGroupBinding) bind(component, view, R.layout.activity_bot_operate_identity_group);
    }
}
