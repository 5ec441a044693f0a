package com.ralrivo.zl.framwork.utils;

import android.util.Log;

/**
 * Log helper with one fixed tag.
 */
public class Logger {
    private static final String TAG = "maoyou";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String msg, Throwable tr) {
        Log.d(TAG, String.valueOf(msg), tr);
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
