/*
 * Gives typed access to the views of the activity_bot_identity_setting layout: a top bar, a text
 * view and an EditTextField. Callers get an instance through the static inflate or bind methods,
 * which all end in the data binding library's inflateInternal or bind with this layout's id and
 * cast the result. Overloads without a component argument pass DataBindingUtil's default
 * component. The protected constructor sets the final view fields once, so they refer to the same
 * views for the life of the binding.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.CTopBar;
import com.ralrivo.zl.component.edittext.EditTextField;

public abstract class ActivityBotIdentitySettingBinding extends ViewDataBinding {
    @NonNull
    public final CTopBar cTopBar;
    @NonNull
    public final TextView editTextSize;
    @NonNull
    public final EditTextField edtAccount;

    /**
     * Called by a concrete subclass after it has located the views; the local field count goes to
     * ViewDataBinding unchanged.
     */
    protected ActivityBotIdentitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, CTopBar cTopBar, TextView editTextSize, EditTextField edtAccount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cTopBar = cTopBar;
        this.editTextSize = editTextSize;
        this.edtAccount = edtAccount;
    }

    /**
     * With attachToRoot true the new views are added to root; otherwise root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivityBotIdentitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBotIdentitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityBotIdentitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bot_identity_setting, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the result is detached until a caller adds it somewhere.
     */
    @NonNull
    public static ActivityBotIdentitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBotIdentitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityBotIdentitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bot_identity_setting, null, false, component);
    }

    /**
     * Wraps an already inflated view, which must come from activity_bot_identity_setting because
     * the result is cast to this type.
     */
    public static ActivityBotIdentitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBotIdentitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBotIdentitySettingBinding) bind(component, view, R.layout.activity_bot_identity_setting);
    }
}
