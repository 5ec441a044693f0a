/*
 * Installs itself as the process-wide handler for uncaught exceptions. init remembers whatever
 * handler was in place and then replaces it. Each uncaught throwable is logged with its thread
 * name and then passed on to that earlier handler.
 */
package com.mivelio.maoyou.manager.net;

import android.util.Log;

/**
 * Logs uncaught exceptions before handing them to the default handler.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "CrashHandler";
    private static final CrashHandler INSTANCE = new CrashHandler();
    private Thread.UncaughtExceptionHandler defaultHandler;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init() {
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e(TAG, "uncaught exception in " + thread.getName(), ex);
        // If no earlier handler existed, the exception is only logged.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }
}
