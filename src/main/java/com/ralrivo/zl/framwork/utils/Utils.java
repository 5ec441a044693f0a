package com.ralrivo.zl.framwork.utils;

import android.app.Application;

/**
 * Holds the application, set once from BaseApplication.onCreate; read as Utils.app or Utils.getApp().
 */
public class Utils {
    public static Application app;

    public static void init(Application application) {
        app = application;
    }

    public static Application getApp() {
        return app;
    }
}
