/*
 * Lazily creates one DatabaseManager on the application context; the method is synchronized, so
 * concurrent first calls build only one.
 */
package com.mivelio.maoyou.base.db;

import com.ralrivo.zl.framwork.utils.Utils;

/**
 * Hands out the app's one DatabaseManager.
 */
public class DatabaseManagerFactory {
    private static DatabaseManager databaseManager;

    public static synchronized DatabaseManager getDatabaseManager() {
        if (databaseManager == null) {
            databaseManager = new DatabaseManager(Utils.getApp());
        }
        return databaseManager;
    }
}
