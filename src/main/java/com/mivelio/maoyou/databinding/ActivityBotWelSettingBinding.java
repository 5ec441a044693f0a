/*
 * Holds the three views of the activity_bot_wel_setting layout that code reaches by reference: a
 * CTopBar, a TextView and a SelectEditText. It also provides the static factories that inflate or
 * attach a binding for that layout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_bot_wel_setting and casts the
 * result to this type. The overloads without a component argument supply DataBindingUtil's default
 * one and delegate.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;

public abstract class ActivityBotWelSettingBinding extends ViewDataBinding {
    @NonNull
    public final com.mivelio.maoyou.base.widgets.CTopBar cTopBar;
    @NonNull
    public final android.widget.TextView editTextSize;
    @NonNull
    public final com.ralrivo.zl.component.edittext.SelectEditText edtAccount;
    /**
     * A subclass must pass the views in this order. Each field is final and set once here, and
     * _localFieldCount goes to ViewDataBinding.
     */
    protected ActivityBotWelSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.mivelio.maoyou.base.widgets.CTopBar cTopBar
        , android.widget.TextView editTextSize
        , com.ralrivo.zl.component.edittext.SelectEditText edtAccount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cTopBar = cTopBar;
        this.editTextSize = editTextSize;
        this.edtAccount = edtAccount;
    }
    @NonNull
    public static ActivityBotWelSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBotWelSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding created for this layout id being of this type.
        return ((ActivityBotWelSettingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_bot_wel_setting, root, attachToRoot, component));
    }
    @NonNull
    public static ActivityBotWelSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBotWelSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and no attach, the caller adds the returned root view itself.
        return ((ActivityBotWelSettingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_bot_wel_setting, null, false, component));
    }
    /**
     * For a view already inflated from this layout; passes the default component.
     */
    public static ActivityBotWelSettingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBotWelSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the inherited ViewDataBinding.bind with this layout id, then casts the
        // result.
        return (ActivityBotWelSettingBinding)bind(component, view, R.layout.activity_bot_wel_setting);
    }
}
