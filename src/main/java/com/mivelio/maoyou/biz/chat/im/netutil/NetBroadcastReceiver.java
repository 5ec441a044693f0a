/*
 * Receiver that, on a CONNECTIVITY_ACTION broadcast, asks NetUtils whether a network is connected
 * and passes the answer to the NetStatusMonitor. Other actions, and any broadcast that arrives
 * before setStatusMonitor is called, are ignored.
 */
package com.mivelio.maoyou.biz.chat.im.netutil;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

/**
 * 监听网络变化（CONNECTIVITY_ACTION），把连通状态交给 NetStatusMonitor。
 */
public class NetBroadcastReceiver extends BroadcastReceiver {

    private NetStatusMonitor netStatusMonitor;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction()) && netStatusMonitor != null) {
            netStatusMonitor.onNetChange(NetUtils.getNetStatus(context));
        }
    }

    public void setStatusMonitor(NetStatusMonitor netStatusMonitor) {
        this.netStatusMonitor = netStatusMonitor;
    }

    public interface NetStatusMonitor {
        /**
         * netStatus is the result of NetUtils.getNetStatus for the receiving context.
         */
        void onNetChange(boolean netStatus);
    }
}
