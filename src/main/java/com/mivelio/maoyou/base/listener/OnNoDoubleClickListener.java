/*
 * Click listener base class that passes a click on to onNoDoubleClick only when more than
 * MIN_CLICK_DELAY_TIME milliseconds have passed since the last click it accepted.
 */
package com.mivelio.maoyou.base.listener;

import android.view.View;

import com.bytedance.applog.tracker.Tracker;

import java.util.Calendar;

public abstract class OnNoDoubleClickListener implements View.OnClickListener {
    // 两次点击按钮之间的点击间隔不能少于1000毫秒
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;

    protected abstract void onNoDoubleClick(View v);

    @Override
    public void onClick(View v) {
        // Runs on every click, including the ones dropped by the time check below.
        Tracker.onClick(v);
        Calendar calendar = Calendar.getInstance();
        long currentTime = calendar.getTimeInMillis();
        // The test is strictly greater-than, so a click 1000 ms after the last accepted one is
        // dropped and one at 1001 ms passes. lastClickTime starts at 0, so the first click always
        // passes. Dropped clicks leave lastClickTime unchanged.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }
}
