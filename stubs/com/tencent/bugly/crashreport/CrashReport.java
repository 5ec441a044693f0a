// Stand-in for Tencent Bugly's crash reporting (a service that reports to its own server, which can't be reached here), written from the app's calls.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    private static String appId;

    /** Records the app id; crashes go to the app's own handler and the log, not to a server. */
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        CrashReport.appId = appId;
    }
}
