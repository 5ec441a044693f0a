/*
 * Data-binding holder for the fragment_explore layout, giving typed access to an ImageView, a
 * RecyclerView and a SmartRefreshLayout from it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_explore, and each bind overload ends in
 * ViewDataBinding.bind with the same id. The overloads without a component argument pass the
 * default binding component and delegate to the deprecated ones that take it.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivelio.maoyou.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentExploreBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SmartRefreshLayout srl;

    /**
     * The three views are stored in final fields, so the binding keeps the same instances for as
     * long as it lives.
     */
    protected FragmentExploreBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivIcon, RecyclerView rv, SmartRefreshLayout srl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.rv = rv;
        this.srl = srl;
    }

    /**
     * Standard entry point; root gives layout parameters, and attachToRoot decides whether the new
     * view is added to it.
     */
    @NonNull
    public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentExploreBinding>inflateInternal(inflater, R.layout.fragment_explore, root, attachToRoot, component);
    }

    /**
     * Inflates detached from any parent, so the caller adds the root to a container.
     */
    @NonNull
    public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentExploreBinding>inflateInternal(inflater, R.layout.fragment_explore, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_explore without inflating it again.
     */
    public static FragmentExploreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentExploreBinding bind(@NonNull View view, @Nullable Object component) {
        // Cast from the base ViewDataBinding type that the library returns.
        return (FragmentExploreBinding)bind(component, view, R.layout.fragment_explore);
    }
}
