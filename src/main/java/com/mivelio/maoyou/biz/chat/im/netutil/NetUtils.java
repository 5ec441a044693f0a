/*
 * Answers whether the active network is connected, using the system ConnectivityManager.
 */
package com.mivelio.maoyou.biz.chat.im.netutil;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态工具
 */
public class NetUtils {

    /**
     * @return true when a network is connected
     */
    public static boolean getNetStatus(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            // Without a ConnectivityManager, the network is reported as not connected.
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Returns false both when there is no active network and when the active one is not
        // connected.
        return info != null && info.isConnected();
    }
}
