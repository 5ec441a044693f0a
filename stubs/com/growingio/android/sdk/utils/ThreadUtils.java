// Stand-in for GrowingIO's ThreadUtils (an analytics SDK not rebuilt here; only this helper is used), written from the app's calls.
package com.growingio.android.sdk.utils;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }

    /** Posts r to the main looper. */
    public static void runOnUiThread(Runnable r) {
        MAIN.post(r);
    }
}
