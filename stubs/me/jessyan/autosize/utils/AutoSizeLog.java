// Stand-in for AndroidAutoSize's AutoSizeLog (me.jessyan.autosize.utils), written from the app's calls.
package me.jessyan.autosize.utils;

import android.util.Log;

public final class AutoSizeLog {
    private AutoSizeLog() {}

    public static void d(String message) {
        Log.d("AutoSize", message);
    }
}
