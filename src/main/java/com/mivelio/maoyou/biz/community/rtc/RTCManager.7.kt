package com.mivelio.maoyou.biz.community.rtc

import android.Manifest
import com.growingio.android.sdk.utils.ThreadUtils
import com.mivelio.maoyou.base.db.UserManager
import com.mivelio.maoyou.base.model.ChannelBean
import com.mivelio.maoyou.base.model.RTCApplyMemberInfoBean
import com.mivelio.maoyou.biz.community.adapter.RTCMemberListAdapter
import com.mivelio.maoyou.biz.community.adapter.RTCMemberManagerListAdapter
import com.mivelio.maoyou.biz.user.repository.UserModel
import com.ss.bytertc.engine.UserInfo
import com.ss.bytertc.engine.data.LocalAudioPropertiesInfo
import com.ss.bytertc.engine.data.RemoteAudioPropertiesInfo
import com.ss.bytertc.engine.data.RemoteStreamKey
import com.ss.bytertc.engine.handler.IRTCRoomEventHandler
import com.ss.bytertc.engine.handler.IRTCVideoEventHandler
import com.ss.bytertc.engine.type.MediaStreamType
import com.ss.bytertc.engine.type.StreamRemoveReason
import com.tbruyelle.rxpermissions3.RxPermissions
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.Logger
import com.ralrivo.zl.framwork.utils.singleToast
import com.ypx.imagepicker.utils.PPermissionUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.nio.ByteBuffer
import java.util.Locale

/**
 * One shared instance holds the current activity, channel and member adapters. mActivity must be
 * set before joinRoom, and both adapters before the first audio report, or the lateinit access
 * throws.
 */
class RTCManager private constructor() {

    companion object {
        /**
         * Volatile so a thread reading instance outside the lock never sees a half-built object.
         */
        @Volatile
        private var instance: RTCManager? = null

        @JvmStatic
        fun getInstance(): RTCManager {
            // Double-checked locking: the lock is taken only while instance is still null, and the
            // second check stops two threads that both passed the first from each creating one.
            if (instance == null) {
                synchronized(RTCManager::class.java) {
                    if (instance == null) {
                        instance = RTCManager()
                    }
                }
            }
            return instance!!
        }
    }

    var mActivity: BaseActivity? = null
    var channelBean = ChannelBean()
    private var mIRtcRoomEventHandler: IRTCRoomEventHandler? = null //rtc房间回调
    private var mApplyMemberList = mutableListOf<RTCApplyMemberInfoBean>() //申请房主的列表
    private var mIRtcVideoEventHandler: IRTCVideoEventHandler? = null
    private lateinit var mMemberHostAdapter: RTCMemberListAdapter
    private lateinit var mMemberManagerAdapter: RTCMemberManagerListAdapter


    /**
     * 初始化房间状态回调
     */
    private fun initHandler() {

        mIRtcVideoEventHandler = object : IRTCVideoEventHandler() {
            override fun onSEIMessageReceived(remoteStreamKey: RemoteStreamKey, message: ByteBuffer) {
                super.onSEIMessageReceived(remoteStreamKey, message)
            }

            // The local report carries no user id, so each entry is matched to the list row whose
            // userId equals the signed-in user's id.
            override fun onLocalAudioPropertiesReport(audioPropertiesInfos: Array<LocalAudioPropertiesInfo>?) {
                super.onLocalAudioPropertiesReport(audioPropertiesInfos)
                // A null array is skipped here.
                audioPropertiesInfos?.let {
                    it.forEach {
                        val linearVolume = it.audioPropertiesInfo.linearVolume
                        Logger.d("onLocalAudioPropertiesReport:  linearVolume=$linearVolume")


                        //主持人
                        mMemberHostAdapter.data.forEachIndexed { i, t ->
                            val userId = t.userId
                            // If the signed-in user id is null, let yields null, which is not
                            // true, so no row matches.
                            if (UserManager.getInstance().userId?.let { userId == it } == true) {
                                // Only a linear volume above 20 counts as speaking. A quieter or
                                // silent report changes no row.
                                if (linearVolume > 20) {
                                    // Audio reports may arrive off the main thread, so the row
                                    // refresh is posted to the UI thread. The payload true asks
                                    // for a partial bind of that row instead of a full rebind.
                                    ThreadUtils.runOnUiThread {
                                        mMemberHostAdapter.notifyItemChanged(i, true)
                                    }
                                }
                            }
                        }
                        //管理员和连麦成员
                        mMemberManagerAdapter.data.forEachIndexed { i, t ->
                            val userId = t.userId
                            if (UserManager.getInstance().userId?.let { userId == it } == true) {
                                if (linearVolume > 20) {
                                    ThreadUtils.runOnUiThread {
                                        mMemberManagerAdapter.notifyItemChanged(i, true)
                                    }
                                }
                            }
                        }
                    }
                }
            }


            // Remote entries carry their own user id as a string, so each one is matched against
            // every row of both lists.
            override fun onRemoteAudioPropertiesReport(
                audioPropertiesInfos: Array<RemoteAudioPropertiesInfo>?,
                totalRemoteVolume: Int
            ) {
                super.onRemoteAudioPropertiesReport(audioPropertiesInfos, totalRemoteVolume)
                audioPropertiesInfos!!.forEach {
                    val userId = it.streamKey.userId
                    val linearVolume = it.audioPropertiesInfo.linearVolume
                    Logger.d("onRemoteAudioPropertiesReport: userId=$userId linearVolume=$linearVolume")

                    //主持人
                    mMemberHostAdapter.data.forEachIndexed { i, t ->
                        if (t.userId.toString() == userId) {
                            if (linearVolume > 20) {
                                ThreadUtils.runOnUiThread {
                                    mMemberHostAdapter.notifyItemChanged(i, true)
                                }
                            }
                        }
                    }
                    //管理员和连麦成员
                    mMemberManagerAdapter.data.forEachIndexed { i, t ->
                        if (t.userId.toString() == userId) {
                            if (linearVolume > 20) {
                                ThreadUtils.runOnUiThread {
                                    mMemberManagerAdapter.notifyItemChanged(i, true)
                                }
                            }
                        }
                    }
                }

            }

            override fun onWarning(warn: Int) {
                super.onWarning(warn)
                Logger.d("onWarning: $warn")
            }

            override fun onError(err: Int) {
                super.onError(err)
                Logger.d("onError: $err")
            }

            /**
             * 创建房间状态的回调
             *
             * @param roomId    要创建的房间Id
             * @param errorCode 错误码
             */
            override fun onCreateRoomStateChanged(roomId: String?, errorCode: Int) {
                super.onCreateRoomStateChanged(roomId, errorCode)
                Logger.d("onCreateRoomStateChanged: $roomId : $errorCode")
            }

            /**
             * 网络类型改变回调
             * @param type 网络类型，0 时提示无网络
             */
            override fun onNetworkTypeChanged(type: Int) {
                super.onNetworkTypeChanged(type)
                // 0 means no network, as in the comment above. Any other type is ignored.
                if (type == 0) {
                    singleToast("当前无网络，请联网重试")
                }
            }
        }

        // Only the callbacks overridden here do anything beyond the adapter's defaults.
        mIRtcRoomEventHandler = object : RTCRoomEventHandlerAdapter() {

            /**
             * 远端用户加入当前房间
             *
             * @param userInfo - 远端用户信息
             * @param elapsed  - 加入的延迟，单位为 ms
             */
            override fun onUserJoined(userInfo: UserInfo, elapsed: Int) {
                Logger.d("onUserJoined: ${userInfo.uid}")
            }

            /**
             * 远端用户离开房间
             *
             * @param uid    - 离开的远端用户 ID
             * @param reason - 用户离开房间原因
             */
            override fun onUserLeave(uid: String, reason: Int) {
                Logger.d("onUserLeave: $uid")
            }

            /**
             * 用户发布屏幕共享流回调
             *
             * @param uid
             * @param type
             */
            override fun onUserPublishScreen(uid: String, type: MediaStreamType) {
                Logger.d("onUserPublishScreen: $uid")
            }

            /**
             * 用户取消发布屏幕共享流回调
             *
             * @param uid    - 远端用户 ID
             * @param type   - 用户的媒体流信息
             * @param reason - 远端流移除原因
             */
            override fun onUserUnpublishScreen(
                uid: String,
                type: MediaStreamType,
                reason: StreamRemoveReason?
            ) {
                Logger.d("onUserUnPublishScreen: $uid")
            }

            /**
             * 用户发布流回调
             *
             * @param uid
             * @param type
             */
            override fun onUserPublishStream(uid: String, type: MediaStreamType) {
                Logger.d("onUserPublishStream: $uid")
            }

            /**
             * 用户取消发布流回调
             *
             * @param uid    - 远端用户 ID
             * @param type   - 用户的媒体流信息
             * @param reason - 远端流移除原因
             */
            override fun onUserUnpublishStream(
                uid: String,
                type: MediaStreamType,
                reason: StreamRemoveReason?
            ) {
                Logger.d("onUserUnPublishStream: $uid")
            }


            /**
             * 接收点对点消息回调
             *
             * @param uid
             * @param message
             */
            override fun onUserMessageReceived(uid: String?, message: String?) {

                super.onUserMessageReceived(uid, message)
                showMessage("收到点对点消息", uid, message)
            }

            /**
             * 接收点对点二进制消息回调
             *
             * @param uid
             * @param message
             */
            override fun onUserBinaryMessageReceived(uid: String?, message: ByteBuffer) {
                super.onUserBinaryMessageReceived(uid, message)
                // Binary payloads are turned into text so both kinds of message share one display
                // path.
                showMessage("收到点对点消息", uid, byteBufferToString(message))
            }


            /**
             * 接收广播消息回调
             *
             * @param uid
             * @param message
             */
            override fun onRoomMessageReceived(uid: String?, message: String?) {
                super.onRoomMessageReceived(uid, message)
                showMessage("收到广播消息", uid, message)
            }

            /**
             * 接收广播二进制消息回调
             *
             * @param uid
             * @param message
             */
            override fun onRoomBinaryMessageReceived(uid: String?, message: ByteBuffer) {
                super.onRoomBinaryMessageReceived(uid, message)
                showMessage("收到广播消息", uid, byteBufferToString(message))
            }

            /**
             * 点对点消息已发送回调
             *
             * @param msgid
             * @param error
             */
            override fun onUserMessageSendResult(msgid: Long, error: Int) {
                super.onUserMessageSendResult(msgid, error)

                // error 0 means the message was sent. Any other value is shown inside the failure
                // text.
                val tip = if (error != 0) {
                    // Locale.US keeps the code in ASCII digits whatever the device locale.
                    String.format(Locale.US, "点对点消息发送失败(%d)", error)
                } else {
                    "点对点消息发送成功"
                }
                // The toast is posted to the UI thread because this result may be reported on
                // another thread.
                ThreadUtils.runOnUiThread { singleToast(tip) }
            }

            override fun onRoomError(err: Int) {
                super.onRoomError(err)
                Logger.d("onRoomError: $err")
                // The same Locale.US formatting is used here, so the raw room error code is shown
                // as it is.
                val tip = String.format(Locale.US, "error: %d", err)
                singleToast(tip)
            }

            override fun onRoomWarning(warn: Int) {
                super.onRoomWarning(warn)
                Logger.d("onRoomWarning: $warn")
            }
        }

    }


    /**
     * 加入房间
     */
    private fun joinRoom() {

        /** 请求录音权限 */
        RxPermissions(mActivity!!)
            .request(Manifest.permission.RECORD_AUDIO)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // With the microphone permission granted, the server is told of the join using the
                // community and channel of channelBean. On a refusal, only a dialog pointing to
                // the settings is shown.
                if (it) {
                    val params = mutableMapOf<String, Any?>()
                    params["communityId"] = channelBean.communityId
                    params["channelId"] = channelBean.id
                    UserModel.joinVoiceChannel(params)
                        .subscribeWith(object : ApiResponse<Any>() {
                            override fun onSuccess(t: Any?) {

                            }

                            override fun onFail(throwable: ApiException) {
                                singleToast(throwable.msg)
                            }
                        })
                } else {
                    PPermissionUtils
                        .create(mActivity)
                        .showSetPermissionDialog("您拒绝了麦克风权限，如拒绝设置会导致该功能无法使用!是否前去设置？")
                }

            }

    }

    /**
     * 获取语聊房申请员列表
     */
    fun getApplyMemberInfo() {
        val params = mutableMapOf<String, Any?>()
        params["communityId"] = channelBean.communityId
        params["channelId"] = channelBean.id
        UserModel.getApplyList(params)
            .subscribeWith(object : ApiResponse<DataListEntity<RTCApplyMemberInfoBean>>() {
                override fun onSuccess(t: DataListEntity<RTCApplyMemberInfoBean>?) {

                    // Clearing first makes each success replace the list rather than append to it.
                    // A null response or null data leaves it empty.
                    mApplyMemberList.clear()
                    t?.let {
                        it.data?.let { mApplyMemberList.addAll(it) }
                    }

                    // bindRoomInfo runs after every success, even when the list is empty. On
                    // failure the old list stays and nothing is rebound.
                    bindRoomInfo()
                }

                override fun onFail(throwable: ApiException) {
                    singleToast(throwable.msg)
                }
            })
    }




}
