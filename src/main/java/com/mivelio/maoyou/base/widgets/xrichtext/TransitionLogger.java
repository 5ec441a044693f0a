/*
 * Debug-logs the start and end of each change from a LayoutTransition it is registered on. It logs
 * the affected view and the transition type as its raw LayoutTransition int constant.
 */
package com.mivelio.maoyou.base.widgets.xrichtext;

import android.animation.LayoutTransition;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

/**
 * Logs the start and end of each layout transition of the rich text's container.
 */
public class TransitionLogger implements LayoutTransition.TransitionListener {
    private static final String TAG = "TransitionLogger";

    @Override
    public void startTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {
        Log.d(TAG, "start transition " + transitionType + " of " + view);
    }

    @Override
    public void endTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {
        Log.d(TAG, "end transition " + transitionType + " of " + view);
    }
}
