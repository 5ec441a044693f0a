/*
 * Holds typed references to the activity_bot_lottery layout's top bar, content container, tab
 * strip, text view and ViewPager. Every static factory resolves to ViewDataBinding.inflateInternal
 * or bind with this layout's id, and the result is cast down to this class. The factories without
 * a component argument fill in DataBindingUtil's default component. The tab strip and the
 * ViewPager are kept as separate fields, and nothing in this class connects them to each other.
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
import androidx.viewpager.widget.ViewPager;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.CTopBar;
import com.ralrivo.zl.component.tab.SlidingTabLayout;

public abstract class ActivityBotLotteryBinding extends ViewDataBinding {
    @NonNull
    public final CTopBar cTopBar;
    @NonNull
    public final LinearLayout contentView;
    @NonNull
    public final SlidingTabLayout tab;
    @NonNull
    public final TextView tvMine;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The constructor parameters arrive in the same order as the fields; a subclass must pass them
     * in that order or views land in the wrong fields.
     */
    protected ActivityBotLotteryBinding(Object _bindingComponent, View _root, int _localFieldCount, CTopBar cTopBar, LinearLayout contentView, SlidingTabLayout tab, TextView tvMine, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cTopBar = cTopBar;
        this.contentView = contentView;
        this.tab = tab;
        this.tvMine = tvMine;
        this.viewPager = viewPager;
    }

    /**
     * Passing attachToRoot false still lets root supply layout parameters without adding the views
     * to it.
     */
    @NonNull
    public static ActivityBotLotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBotLotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityBotLotteryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bot_lottery, root, attachToRoot, component);
    }

    /**
     * The layout is inflated with a null parent and attachToRoot false, so the root view has no
     * parent.
     */
    @NonNull
    public static ActivityBotLotteryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBotLotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityBotLotteryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bot_lottery, null, false, component);
    }

    /**
     * The view passed in must belong to activity_bot_lottery, or the cast of the returned binding
     * fails.
     */
    public static ActivityBotLotteryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBotLotteryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBotLotteryBinding) bind(component, view, R.layout.activity_bot_lottery);
    }
}
