// Stand-in for the Getui push SDK (a push service not rebuilt here), written from the app's calls.
package com.igexin.sdk;

import android.content.Context;
import android.text.TextUtils;

/** No push connection: it records the alias and answers as a device without a push channel would. */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private boolean initialized;
    private IUserLoggerInterface logger;
    private String alias;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        initialized = true;
        log("initialize");
    }

    public void setDebugLogger(Context context, IUserLoggerInterface logger) {
        this.logger = logger;
    }

    /** True when the bind request is taken (after initialize, with a non-empty alias). */
    public boolean bindAlias(Context context, String alias) {
        if (!initialized || TextUtils.isEmpty(alias)) {
            return false;
        }
        this.alias = alias;
        log("bindAlias " + alias);
        return true;
    }

    /** False: not a Huawei launcher. */
    public boolean setHwBadgeNum(Context context, int num) {
        return false;
    }

    private void log(String s) {
        if (logger != null) {
            logger.log(s);
        }
    }
}
