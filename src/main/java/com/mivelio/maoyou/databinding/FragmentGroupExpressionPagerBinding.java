package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivelio.maoyou.R;

/**
 * Binding for fragment_group_expression_pager. Its only view field is a list, fixed at
 * construction.
 */
public abstract class FragmentGroupExpressionPagerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    protected FragmentGroupExpressionPagerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentGroupExpressionPagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, but with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGroupExpressionPagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout params even when attachToRoot is false. When attachToRoot is
        // true, root must be non-null.
        return ViewDataBinding.<FragmentGroupExpressionPagerBinding>inflateInternal(inflater, R.layout.fragment_group_expression_pager, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGroupExpressionPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGroupExpressionPagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // There is no parent, so the root is neither attached nor given container layout params.
        return ViewDataBinding.<FragmentGroupExpressionPagerBinding>inflateInternal(inflater, R.layout.fragment_group_expression_pager, null, false, component);
    }

    public static FragmentGroupExpressionPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGroupExpressionPagerBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Only a view inflated from fragment_group_expression_pager is accepted here.
        return (FragmentGroupExpressionPagerBinding)bind(component, view, R.layout.fragment_group_expression_pager);
    }
}
