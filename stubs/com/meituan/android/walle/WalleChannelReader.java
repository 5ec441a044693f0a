// Stand-in for Walle's channel reader (the APK channel tool, not served), written from the app's calls.
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {
    private WalleChannelReader() {
    }

    /** Null: this build has no channel written into it. */
    public static String getChannel(Context context) {
        return null;
    }
}
