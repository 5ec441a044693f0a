/*
 * Data-binding holder for the fragment_custom_expression_pager layout, exposing a RecyclerView and
 * a TextView from it. The static inflate and bind overloads all hand
 * R.layout.fragment_custom_expression_pager to ViewDataBinding, which builds the concrete binding.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() and
 * delegate to the ones that take it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mivelio.maoyou.R;

public abstract class FragmentCustomExpressionPagerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvTips;

    /**
     * Both view fields are final and set once, so later code can keep the references for the life
     * of the binding.
     */
    protected FragmentCustomExpressionPagerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView recyclerView, TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvTips = tvTips;
    }

    /**
     * With attachToRoot true, the inflated layout is added to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentCustomExpressionPagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCustomExpressionPagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCustomExpressionPagerBinding>inflateInternal(inflater, R.layout.fragment_custom_expression_pager, root, attachToRoot, component);
    }

    /**
     * No parent and no attaching, so the caller must add the root view to a container itself.
     */
    @NonNull
    public static FragmentCustomExpressionPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCustomExpressionPagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentCustomExpressionPagerBinding>inflateInternal(inflater, R.layout.fragment_custom_expression_pager, null, false, component);
    }

    /**
     * The view must already be inflated from fragment_custom_expression_pager; this method only
     * wraps it.
     */
    public static FragmentCustomExpressionPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCustomExpressionPagerBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Cast needed because the library's bind is typed to the ViewDataBinding base class.
        return (FragmentCustomExpressionPagerBinding)bind(component, view, R.layout.fragment_custom_expression_pager);
    }
}
