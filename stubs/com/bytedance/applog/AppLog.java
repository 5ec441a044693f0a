// Stand-in for ByteDance AppLog (an analytics service not rebuilt here): AppLog, written from the app's calls.
package com.bytedance.applog;

import android.content.Context;

import org.json.JSONObject;

/** Sends nothing: events only go to the configured logger when logging is enabled. */
public final class AppLog {
    private static InitConfig config;

    private AppLog() {
    }

    public static void setEncryptAndCompress(boolean enable) {
    }

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
    }

    public static void onEventV3(String event) {
        onEventV3(event, null);
    }

    public static void onEventV3(String event, JSONObject params) {
        InitConfig c = config;
        if (c != null && c.logEnable && c.logger != null) {
            c.logger.log("onEventV3 " + event + " " + params, null);
        }
    }
}
