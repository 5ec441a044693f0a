package com.mivelio.maoyou.biz.community.rtc

import android.os.Handler
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.db.UserManager
import com.mivelio.maoyou.base.enums.RtcStateType
import com.mivelio.maoyou.base.model.ChannelBean
import com.mivelio.maoyou.base.model.CommunityBean
import com.mivelio.maoyou.base.model.RTCApplyMemberInfoBean
import com.mivelio.maoyou.base.model.RTCMemberInfoBean
import com.mivelio.maoyou.biz.community.adapter.RTCApplyMemberListAdapter
import com.mivelio.maoyou.biz.community.adapter.RTCMemberListAdapter
import com.mivelio.maoyou.biz.community.adapter.RTCMemberManagerListAdapter
import com.mivelio.maoyou.biz.user.repository.UserModel
import com.ss.bytertc.engine.RTCRoom
import com.ss.bytertc.engine.RTCVideo
import com.ss.bytertc.engine.handler.IRTCRoomEventHandler
import com.ss.bytertc.engine.handler.IRTCVideoEventHandler
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.singleToast
import io.reactivex.disposables.Disposable

class RTCManager private constructor() {

    companion object {
        /**
         * Created eagerly when the class loads, so the locked branch in the getter runs only if
         * sInstance has been cleared.
         */
        @Volatile
        private var sInstance: RTCManager? = RTCManager()

        @JvmStatic
        val instance: RTCManager
            get() {
                if (sInstance == null) {
                    synchronized(RTCManager::class.java) {
                        if (sInstance == null) {
                            sInstance = RTCManager()
                        }
                    }
                }
                return sInstance!!
            }
    }

    private var currentPressedTime: Long = 0

    private var disposable: Disposable? = null

    //当前在语音频道的真实状态
    var isInRTC: Boolean = false
    //是否正常上麦
    var isUpMic: Boolean = false
    // RTC 视频实例
    private var mRTCVideo: RTCVideo? = null
    // RTC 房间实例
    private var mRTCRoom: RTCRoom? = null
    // 显示主持人房间布局
    private lateinit var mHostLayout: View
    // 房间布局
    private var mLayout: View? = null
    private var mBottomSheetDialog: BottomSheetDialog? = null
    private var mHostBottomSheetDialog: BottomSheetDialog? = null
    //主持人显示上麦成员
    private var mMemberHostAdapter: RTCMemberListAdapter? = null
    //主持人显示申请上麦成员
    private var mMemberApplyAdapter: RTCApplyMemberListAdapter? = null
    //频道管理成员
    private var mMemberManagerAdapter: RTCMemberManagerListAdapter? = null
    //是否是游客
    private var isVisitor = false
    //是否使用扬声器播放（默认使用扬声器）
    private var mIsSpeakerPhone = true
    //默认静音麦克风
    var mIsMuteAudio = true
    //默认打开摄像头
    private var mIsMuteVideo = false

    //当前页面
    var mActivity: BaseActivity? = null
    private var mIRtcVideoEventHandler: IRTCVideoEventHandler? = null
    private var mIRtcRoomEventHandler: IRTCRoomEventHandler? = null

    //当前频道信息
    var channelBean: ChannelBean = ChannelBean()
    //当前社区信息
    var communityBean: CommunityBean = CommunityBean()
    var mMemberList: MutableList<RTCMemberInfoBean> = mutableListOf()

    //已上麦的用户列表
    var mUpmicMemberList: MutableList<RTCMemberInfoBean> = mutableListOf()
    //申请上麦的用户列表
    private var mApplyMemberList: MutableList<RTCApplyMemberInfoBean> = mutableListOf()

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the singleton, and
     * throws if that thread has no Looper.
     */
    private val handler = Handler()

    //长按申请上麦
    private val mLongPressed = Runnable {
        // Throws if this runs before mHostLayout has been assigned.
        mHostLayout.findViewById<ConstraintLayout>(R.id.clApplyMic).performHapticFeedback(0)
        applyUpMic()
    }

    /**
     * 显示观众进入房间
     */
    fun showRTCRoomDialog(
        mActivity: BaseActivity,
        channelBean: ChannelBean,
        communityBean: CommunityBean,
        isVisitor: Boolean
    ) {
        // Blocks only a switch to another channel while still connected; reopening the same
        // channel, or any channel when not in RTC, goes ahead.
        if (this.channelBean.id != channelBean.id && isInRTC) {
            singleToast("请先退出当前语音频道")
            return
        }
        // The fields must be set before the call below, because it reads channelBean for the
        // request.
        this.mActivity = mActivity
        this.channelBean = channelBean
        this.communityBean = communityBean
        this.isVisitor = isVisitor
        showRTCRoomDialog()
    }

    /**
     * 观众进入房间
     */
    private fun showRTCRoomDialog() {

        val map = mutableMapOf<String, Any?>()
        map["communityId"] = channelBean.communityId
        map["channelId"] = channelBean.id

        UserModel.getVoiceChannelMemberList(map).subscribeWith(
            object : ApiResponse<DataListEntity<RTCMemberInfoBean>>() {
                override fun onSuccess(t: DataListEntity<RTCMemberInfoBean>?) {
                    // Cleared before refilling; if data is null, the list stays empty and
                    // channelBean.members is left unchanged.
                    mMemberList.clear()
                    // Reset first, so the user counts as in RTC only if the server list contains
                    // their own userId.
                    isInRTC = false
                    t?.data?.let {
                        it.forEach {
                            it.isOpenMic = (it.state == RtcStateType.OPEN_MIC.code)
                            if (it.userId == UserManager.getInstance().userId) {
                                // The mute state follows the server, e.g. state OPEN_MIC gives
                                // isOpenMic true and mIsMuteAudio false.
                                mIsMuteAudio = !it.isOpenMic
                                isUpMic = (it.isUpMic == 1)
                                isInRTC = true
                            }
                        }
                        mMemberList.addAll(it.toMutableList())
                        channelBean.members = mMemberList
                    }
                    // With voiceMode 1, the mic member list is fetched with the same request map,
                    // and its observer takes over instead of the direct call.
                    if (channelBean.voiceMode == 1) {
                        UserModel.getVoiceChannelMicMemberList(map).subscribeWith(
                            RTCMicMemberObserver(this@RTCManager)
                        )
                    } else {
                        showRTCHostRoom()
                    }
                }

                // On failure the user is treated as not in RTC, but the room is still shown.
                override fun onFail(throwable: ApiException) {
                    isInRTC = false
                    singleToast(throwable.msg)
                    showRTCHostRoom()
                }
            })
    }

}
