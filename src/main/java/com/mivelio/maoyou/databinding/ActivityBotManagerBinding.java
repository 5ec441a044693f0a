/*
 * Exposes the activity_bot_manager layout's top bar, a LinearLayout container and a RecyclerView
 * through final fields. Callers create or attach the binding with the static inflate and bind
 * methods, which pass this layout's id to the data binding library and cast the result. The
 * component-less overloads use DataBindingUtil's default component.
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

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.CTopBar;

public abstract class ActivityBotManagerBinding extends ViewDataBinding {
    @NonNull
    public final CTopBar cTopBar;
    /**
     * A LinearLayout here, while the field of the same name in the identity-group binding is a
     * ConstraintLayout.
     */
    @NonNull
    public final LinearLayout layoutAllAuth;
    @NonNull
    public final RecyclerView rv;

    /**
     * Stores each view once; the references stay fixed afterward.
     */
    protected ActivityBotManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, CTopBar cTopBar, LinearLayout layoutAllAuth, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cTopBar = cTopBar;
        this.layoutAllAuth = layoutAllAuth;
        this.rv = rv;
    }

    /**
     * With attachToRoot false, root only provides layout parameters.
     */
    @NonNull
    public static ActivityBotManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBotManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityBotManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bot_manager, root, attachToRoot, component);
    }

    /**
     * Inflates detached: null parent and attachToRoot false.
     */
    @NonNull
    public static ActivityBotManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBotManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityBotManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bot_manager, null, false, component);
    }

    /**
     * The view must come from activity_bot_manager, since the returned binding is cast to this
     * type.
     */
    public static ActivityBotManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBotManagerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBotManagerBinding) bind(component, view, R.layout.activity_bot_manager);
    }
}
