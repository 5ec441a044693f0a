/*
 * Base activity that keeps the IM connection in step with connectivity. A connectivity broadcast
 * receiver is registered in onCreate and unregistered in onDestroy. Its callbacks and each
 * onResume update netStatus, and isNetConnect then connects or closes the IM client.
 */
package com.mivelio.maoyou.biz.main

import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import com.mivelio.maoyou.base.utils.isLogin
import com.mivelio.maoyou.biz.chat.im.netutil.NetBroadcastReceiver
import com.mivelio.maoyou.biz.chat.im.netutil.NetUtils
import com.mivelio.maoyou.biz.chat.im.protocal.IMSKit
import com.ralrivo.zl.framwork.utils.Logger

abstract class BaseActivity: com.ralrivo.zl.framwork.base.ui.BaseActivity(),
    NetBroadcastReceiver.NetStatusMonitor {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerBroadcastReceiver()
    }

    override fun onResume() {
        super.onResume()
        // The status is re-read on every resume, so the IM state is checked again whenever the
        // activity returns to the foreground.
        netStatus = NetUtils.getNetStatus(this)
        Logger.e("onResume netStatus = $netStatus")
        isNetConnect()
    }

    protected var netBroadcastReceiver: NetBroadcastReceiver? = null

    protected var netStatus: Boolean = true

    private fun registerBroadcastReceiver() {
        // The null check keeps to one receiver per activity even if this runs again.
        if (netBroadcastReceiver == null) {
            netBroadcastReceiver = NetBroadcastReceiver()
            val filter = IntentFilter()
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            registerReceiver(netBroadcastReceiver, filter)
            netBroadcastReceiver!!.setStatusMonitor(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (netBroadcastReceiver != null) {
            unregisterReceiver(netBroadcastReceiver)
        }
    }

    override fun onNetChange(netStatus: Boolean) {
        this.netStatus = netStatus
        isNetConnect()
    }

    private fun isNetConnect() {
        // When online and logged in, it connects. When online but not logged in, the connection is
        // left unchanged. When offline, it always closes the connection.
        if (this.netStatus) {
            if(isLogin()){
                IMSKit.getInstance().doConnect();
            }
            Logger.d("ImProtocolClientHandler doConnect");
        } else {
            IMSKit.getInstance().doClose();
            Logger.d("ImProtocolClientHandler doClose");
        }
    }
}
