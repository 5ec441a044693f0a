/*
 * Gives typed access to the three views of the community blacklist layout: a LinearLayout
 * container, a SlidingTabLayout tab strip and a ViewPager. It offers static inflate and bind
 * factories that go through ViewDataBinding with the layout activity_community_blacklist. The
 * non-deprecated overloads supply DataBindingUtil's default component and delegate to the
 * deprecated ones that take it explicitly.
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
import androidx.viewpager.widget.ViewPager;

import com.mivelio.maoyou.R;
import com.ralrivo.zl.component.tab.SlidingTabLayout;

public abstract class ActivityCommunityBlacklistBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentView;
    @NonNull
    public final SlidingTabLayout tab;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Stores the views handed in by a subclass. _localFieldCount is forwarded to the superclass as
     * the number of observable fields.
     */
    protected ActivityCommunityBlacklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout contentView, SlidingTabLayout tab, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.tab = tab;
        this.viewPager = viewPager;
    }

    /**
     * When attachToRoot is true the inflated tree is added to root; otherwise root, which may be
     * null, only supplies layout parameters.
     */
    @NonNull
    public static ActivityCommunityBlacklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCommunityBlacklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the layout id and the given component to inflateInternal, which returns the
        // binding for that layout.
        return ViewDataBinding.<ActivityCommunityBlacklistBinding>inflateInternal(inflater, R.layout.activity_community_blacklist, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, because the component overload passes null and false.
     */
    @NonNull
    public static ActivityCommunityBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCommunityBlacklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCommunityBlacklistBinding>inflateInternal(inflater, R.layout.activity_community_blacklist, null, false, component);
    }
    /**
     * Binds an existing view tree of this layout instead of inflating a new one.
     */
    public static ActivityCommunityBlacklistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCommunityBlacklistBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the generic binding that the library returns for this layout id.
        return (ActivityCommunityBlacklistBinding)bind(component, view, R.layout.activity_community_blacklist);
    }
}
