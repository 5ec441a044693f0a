/*
 * A footer for the SmartRefreshLayout library that only changes its label as the layout reports
 * drag progress, the start of loading and its finish. After setNoMoreData(true), the move, start
 * and finish callbacks leave the no-more-data label in place until setNoMoreData(false) restores
 * the pull prompt.
 */
package com.mivelio.maoyou.base.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Load-more footer: a 50dp line of text telling the state of the pull.
 */
public class CustomRefreshFooter extends TextView implements RefreshFooter {
    private boolean noMoreData;
    private int finishDuration = 500;

    public CustomRefreshFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.parseColor("#B2ADC2"));
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        setText("上拉加载更多");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is always forced to exactly 50dp, whatever the parent offers; the width
        // follows the parent's spec.
        int height = (int) (50 * getResources().getDisplayMetrics().density);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /** How long (ms) the finished state stays visible before the footer closes. */
    public CustomRefreshFooter setFinishDuration(int duration) {
        finishDuration = duration;
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height) {
        // The label changes only while the user is dragging: at a percent of 1 or more it shows
        // the release prompt, and below that the pull prompt.
        if (!noMoreData && isDragging) setText(percent >= 1f ? "释放立即加载" : "上拉加载更多");
    }

    @Override
    public void onStart(RefreshLayout layout) {
        if (!noMoreData) setText("正在加载...");
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        if (!noMoreData) setText(success ? "加载完成" : "加载失败");
        // Returns finishDuration whether loading succeeded or failed.
        return finishDuration;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        setText(noMoreData ? "没有更多数据了" : "上拉加载更多");
        // Returns true to report that this footer handles the no-more-data state.
        return true;
    }
}
