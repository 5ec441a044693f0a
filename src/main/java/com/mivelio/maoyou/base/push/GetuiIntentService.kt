/*
 * Handles callbacks from the Getui push SDK and acts on only some of them. A transmitted message's
 * payload is parsed as JSON into a GeTuiBean. Only while the app is in the background is that bean
 * shown as a local notification, with the shared App.badgeNum counter raised and passed to
 * setHwBadgeNum. A newly received client id is kept in BaseApplication and the fixed
 * SharedPreferences, and a logged-in user's id is bound as the alias. The outcome of that bind
 * comes back later through onReceiveCommandResult and is only logged.
 */
package com.mivelio.maoyou.base.push

import android.content.Context
import android.util.Log

import com.igexin.sdk.GTIntentService
import com.igexin.sdk.PushManager
import com.igexin.sdk.message.BindAliasCmdMessage
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.mivelio.maoyou.base.db.UserManager
import com.mivelio.maoyou.base.model.GeTuiBean
import com.mivelio.maoyou.base.utils.SystemUtil
import com.mivelio.maoyou.biz.main.App
import com.ralrivo.zl.base.utils.NotificationUtil
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.utils.Logger
import com.ralrivo.zl.framwork.utils.Utils
import com.ralrivo.zl.framwork.utils.json.GsonUtils
import com.ralrivo.zl.framwork.utils.sp.SPFactory

class GetuiIntentService : GTIntentService() {
    override fun onReceiveServicePid(context: Context, pid: Int) {

    }

    override fun onReceiveMessageData(context: Context, msg: GTTransmitMessage) {
        // This background check only feeds the log line; feedbackResult checks again on its own.
        val isBackground = SystemUtil.isApplicationInBackground(Utils.getApp())
        Logger.d("onReceiveMessageData: " + isBackground + String(msg.payload))
        feedbackResult(context, msg)
    }

    private fun feedbackResult(context: Context, msg: GTTransmitMessage) {
        // The payload bytes are decoded with the platform default charset before Gson parses them.
        val bean = GsonUtils.fromJson(String(msg.payload), GeTuiBean::class.java)
        val type = bean.type
        // In the foreground nothing is shown and the badge count is left unchanged.
        if(SystemUtil.isApplicationInBackground(Utils.getApp())){
            NotificationUtil.notification(Utils.getApp(), bean)
            // The count grows by one for each background message and is not reset anywhere in this
            // class.
            App.badgeNum++
            val result = PushManager.getInstance().setHwBadgeNum(context, App.badgeNum)
            Logger.d("hwBadgeNum = $result")
        }
    }

    override fun onReceiveClientId(context: Context, clientid: String) {
        Log.e(TAG, "onReceiveClientId -> clientid = $clientid")
        BaseApplication.clientId = clientid
        // commit() writes synchronously, so the id is on disk before the alias bind is attempted.
        SPFactory.getFixSp().edit().putString("clientid", clientid).commit()
        // When no user is logged in, no alias is bound here.
        if (UserManager.getInstance().isLoggedIn) {
            PushManager.getInstance().bindAlias(App.instance, UserManager.getInstance().userId.toString())
        }
    }

    override fun onReceiveOnlineState(context: Context, online: Boolean) {

    }

    override fun onReceiveCommandResult(context: Context, cmdMessage: GTCmdMessage) {
        Logger.d("onReceiveCommandResult -> cmdMessage = $cmdMessage")
        val action = cmdMessage.action

        // bind alias result
        if (action == 10010) {
            // The casts assume action 10010 always arrives as a BindAliasCmdMessage; any other
            // subtype would throw ClassCastException.
            val sn = (cmdMessage as BindAliasCmdMessage).sn
            val code = (cmdMessage as BindAliasCmdMessage).code
            Logger.d("onReceiveCommandResult -> bind alias result sn = $sn, code = $code")
        }
    }

    override fun onNotificationMessageArrived(
        context: Context,
        msg: GTNotificationMessage
    ) {
        Logger.d("onNotificationMessageArrived -> msg = $msg")

    }

    override fun onNotificationMessageClicked(
        context: Context,
        msg: GTNotificationMessage
    ) {

    }
}
