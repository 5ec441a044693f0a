/*
 * Smooth scroller that lines the target item up with the start edge of the list on both axes and
 * caps the distance used to time the scroll.
 */
package com.mivelio.maoyou.biz.chat.im;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class TopSmoothScroller extends LinearSmoothScroller {

    public TopSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    protected int calculateTimeForScrolling(int dx) {
        // For example, a 9000 px jump is timed as if it were 3000 px, so long jumps take no longer
        // than a 3000 px scroll.
        if(dx > 3000) {
            dx = 3000;
        }
        return super.calculateTimeForScrolling(dx);
    }
}
