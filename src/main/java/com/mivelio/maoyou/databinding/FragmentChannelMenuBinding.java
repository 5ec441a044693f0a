/*
 * Data-binding holder for the fragment_channel_menu layout: it exposes ten views from that layout
 * as final fields and offers static factories that either inflate the layout or attach to a view
 * that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_channel_menu, so that layout id decides which
 * concrete binding comes back. The class is abstract, so callers get instances through these
 * factories rather than through the protected constructor.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivelio.maoyou.R;

public abstract class FragmentChannelMenuBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clSearchView;

    @NonNull
    public final View indicator;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final RelativeLayout ivAvatarLayout;

    @NonNull
    public final ImageView ivBg1;

    @NonNull
    public final FrameLayout layoutMenu;

    @NonNull
    public final LinearLayout llHeader;

    @NonNull
    public final FrameLayout menuChannel;

    @NonNull
    public final RelativeLayout rlLine;

    @NonNull
    public final RecyclerView rv;

    /**
     * Each view reference is stored once; the fields are final, so a binding never points at a
     * different view after it is built. The local field count goes to ViewDataBinding unchanged.
     */
    protected FragmentChannelMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clSearchView, View indicator, ImageView ivAvatar,
        RelativeLayout ivAvatarLayout, ImageView ivBg1, FrameLayout layoutMenu,
        LinearLayout llHeader, FrameLayout menuChannel, RelativeLayout rlLine, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSearchView = clSearchView;
        this.indicator = indicator;
        this.ivAvatar = ivAvatar;
        this.ivAvatarLayout = ivAvatarLayout;
        this.ivBg1 = ivBg1;
        this.layoutMenu = layoutMenu;
        this.llHeader = llHeader;
        this.menuChannel = menuChannel;
        this.rlLine = rlLine;
        this.rv = rv;
    }

    /**
     * The usual entry point, which passes the default binding component. When attachToRoot is
     * false, root still supplies layout parameters for the inflated view.
     */
    @NonNull
    public static FragmentChannelMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument inflate, but the caller chooses the binding component handed to
     * the library.
     */
    @Deprecated
    @NonNull
    public static FragmentChannelMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentChannelMenuBinding>inflateInternal(inflater, R.layout.fragment_channel_menu, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the result has no layout parameters from a
     * container until it is added somewhere.
     */
    @NonNull
    public static FragmentChannelMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentChannelMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentChannelMenuBinding>inflateInternal(inflater, R.layout.fragment_channel_menu, null, false, component);
    }

    /**
     * Binds an existing view that must come from fragment_channel_menu; nothing is inflated here.
     */
    public static FragmentChannelMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChannelMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The library's bind returns the base ViewDataBinding type, hence the cast.
        return (FragmentChannelMenuBinding)bind(component, view, R.layout.fragment_channel_menu);
    }
}
