// Stand-in for ByteDance AppLog (an analytics service not rebuilt here): InitConfig, written from the app's calls.
package com.bytedance.applog;

import com.bytedance.applog.picker.Picker;

/** Holds the settings the app gives; only the logger and log switch are used by this stand-in. */
public class InitConfig {
    final String appId;
    final String channel;
    boolean logEnable;
    ILogger logger;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void setUriConfig(int uriConfig) {
    }

    public void setAutoTrackEnabled(boolean enabled) {
    }

    public void setAutoTrackFragmentEnabled(boolean enabled) {
    }

    public void setTrackCrashType(int type) {
    }

    public void setLogEnable(boolean enable) {
        logEnable = enable;
    }

    public void setLogger(ILogger logger) {
        this.logger = logger;
    }

    public void setPicker(Picker picker) {
    }
}
