// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), written from the app's calls.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/** What the layout tells its header or footer view. */
public interface RefreshInternal {
    View getView();

    /** The pull changed: percent is offset / height (above 1 when pulled past the trigger). */
    void onMoving(boolean isDragging, float percent, int offset, int height);

    /** Refreshing or loading has started. */
    void onStart(RefreshLayout layout);

    /** Refreshing or loading is over; returns how long (ms) to stay shown before closing. */
    int onFinish(RefreshLayout layout, boolean success);
}
