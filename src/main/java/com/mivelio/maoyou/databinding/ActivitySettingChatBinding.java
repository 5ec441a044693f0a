/*
 * Holds final references to the views of the activity_setting_chat layout: a SwitchButton, two
 * LinearLayout rows and a TextView. It also provides static factories. Overloads without a
 * component use DataBindingUtil's default and delegate to the form that passes this layout's
 * resource id to inflateInternal, or to bind when the view tree already exists. The protected
 * constructor assigns each field once.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;

public abstract class ActivitySettingChatBinding extends ViewDataBinding {
    @NonNull
    public final SwitchButton btnSwitch;
    @NonNull
    public final LinearLayout layoutBlacklist;
    @NonNull
    public final LinearLayout layoutChatAntiHarassment;
    @NonNull
    public final TextView tvNewMsg;
    /**
     * The views are stored in parameter order, and the two LinearLayout parameters can be swapped
     * without a compile error, so order decides which is layoutBlacklist.
     */
    protected ActivitySettingChatBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SwitchButton btnSwitch, LinearLayout layoutBlacklist,
        LinearLayout layoutChatAntiHarassment, TextView tvNewMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSwitch = btnSwitch;
        this.layoutBlacklist = layoutBlacklist;
        this.layoutChatAntiHarassment = layoutChatAntiHarassment;
        this.tvNewMsg = tvNewMsg;
    }
    @NonNull
    public static ActivitySettingChatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards the call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingChatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root still supplies layout parameters but does not receive the
        // view.
        return ViewDataBinding.<ActivitySettingChatBinding>inflateInternal(inflater, com.mivelio.maoyou.R.layout.activity_setting_chat, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySettingChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingChatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attachment are used; the caller places the returned root, for example
        // with setContentView.
        return ViewDataBinding.<ActivitySettingChatBinding>inflateInternal(inflater, com.mivelio.maoyou.R.layout.activity_setting_chat, null, false, component);
    }
    public static ActivitySettingChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingChatBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_setting_chat.
        return (ActivitySettingChatBinding)bind(component, view, com.mivelio.maoyou.R.layout.activity_setting_chat);
    }
}
