/*
 * Binds the activity_bot_lottery_mine layout's top bar, RecyclerView and SmartRefreshLayout to
 * final fields for typed access. The static inflate overloads call ViewDataBinding.inflateInternal
 * with this layout's id, and the bind overloads call the base bind. Overloads without a component
 * use DataBindingUtil's default one. Each result is cast to this class before it is returned.
 */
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
import com.mivelio.maoyou.base.widgets.CTopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityBotLotteryMineBinding extends ViewDataBinding {
    @NonNull
    public final CTopBar cTopBar;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SmartRefreshLayout srl;

    /**
     * The three views are fixed here and never reassigned.
     */
    protected ActivityBotLotteryMineBinding(Object _bindingComponent, View _root, int _localFieldCount, CTopBar cTopBar, RecyclerView rv, SmartRefreshLayout srl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cTopBar = cTopBar;
        this.rv = rv;
        this.srl = srl;
    }

    /**
     * attachToRoot decides whether the inflated tree is added to root or only sized by it.
     */
    @NonNull
    public static ActivityBotLotteryMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBotLotteryMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityBotLotteryMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bot_lottery_mine, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false.
     */
    @NonNull
    public static ActivityBotLotteryMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBotLotteryMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityBotLotteryMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bot_lottery_mine, null, false, component);
    }

    /**
     * Reuses a view that was already inflated from activity_bot_lottery_mine; a view from another
     * layout does not produce this type.
     */
    public static ActivityBotLotteryMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBotLotteryMineBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBotLotteryMineBinding) bind(component, view, R.layout.activity_bot_lottery_mine);
    }
}
