package com.mivelio.maoyou.biz.community.rtc

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.db.UserManager
import com.mivelio.maoyou.base.enums.PermissionCode
import com.mivelio.maoyou.base.model.ChannelBean
import com.mivelio.maoyou.base.model.RTCMemberInfoBean
import com.mivelio.maoyou.base.utils.CommunityCacheUtils
import com.mivelio.maoyou.biz.community.adapter.RTCMemberManagerListAdapter
import com.ss.bytertc.engine.RTCRoom
import com.ss.bytertc.engine.RTCRoomConfig
import com.ss.bytertc.engine.RTCVideo
import com.ss.bytertc.engine.UserInfo
import com.ss.bytertc.engine.data.AudioPropertiesConfig
import com.ss.bytertc.engine.data.AudioRoute
import com.ss.bytertc.engine.handler.IRTCRoomEventHandler
import com.ss.bytertc.engine.handler.IRTCVideoEventHandler
import com.ss.bytertc.engine.type.ChannelProfile
import com.ss.bytertc.engine.type.MediaStreamType
import com.ss.bytertc.engine.type.PauseResumeControlMediaType
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.utils.BaseUrlUtils
import com.ralrivo.zl.framwork.utils.Utils

/**
 * Holds one channel's RTC engine and room, local mic and speaker state, and the member panel.
 */
class RTCManager {

    private var channelBean = ChannelBean()

    private lateinit var mLayout: View


    private var mRTCVideo: RTCVideo? = null
    private var mRTCRoom: RTCRoom? = null

    //扬声器 true=开 false=关
    private var mIsSpeakerPhone = true

    //麦克风 true=关 false=开
    private var mIsMuteAudio = true

    //是否上麦 true=开 false=关
    private var mIsUpMic = false

    //是否入房 true=入房 false=出房
    private var mIsInRTC = false

    private var mMemberList = mutableListOf<RTCMemberInfoBean>()

    private lateinit var mMemberManagerAdapter: RTCMemberManagerListAdapter


    private var mIRtcVideoEventHandler: IRTCVideoEventHandler? = null

    private var mIRtcRoomEventHandler: IRTCRoomEventHandler? = null


    //绑定房间管理信息
    private fun bindManagerRoomInfo() {
        // The panel layout may not be inflated yet; until it is, binding does nothing, and members
        // and counts are only shown on a later call.
        if (!this::mLayout.isInitialized) return
        // members on the mic first
        mMemberList = mMemberList.sortedWith(Comparator { o1, o2 ->
            o2.isUpMic.compareTo(o1.isUpMic)
        }).toMutableList()

        val ivSetting = mLayout.findViewById<ImageView>(R.id.ivSetting)
        ivSetting.setVisibleOrGone(CommunityCacheUtils.hasPermission(
            channelBean.communityId,
            PermissionCode.CHANNEL_INFO_EDIT.type
        ) || CommunityCacheUtils.hasPermission(
            channelBean.communityId,
            PermissionCode.CHANNEL_ACCESS_MANAGE.type
        ))

        mLayout.findViewById<TextView>(R.id.tvManagerRoomName).text = channelBean.name
        mLayout.findViewById<TextView>(R.id.tvManagerCommunityName).text = channelBean.communityName

        mLayout.findViewById<TextView>(R.id.tvNum).text = channelBean.onlineMemberCnt.toString()
        mLayout.findViewById<TextView>(R.id.tvCount).text = "/${channelBean.memberLimit}"

        // Inside the room the list is always shown, even when empty. Outside it, the empty
        // placeholder replaces the list only when there are no members.
        when (mIsInRTC) {
            true -> {
                mLayout.findViewById<LinearLayout>(R.id.llEmpty).setVisibleOrGone(false)
                mLayout.findViewById<RecyclerView>(R.id.mManagerRv).setVisibleOrGone(true)

                mMemberManagerAdapter.setNewData(mMemberList)
            }
            false -> {
                when (mMemberList.isEmpty()) {
                    true -> {
                        mLayout.findViewById<LinearLayout>(R.id.llEmpty).setVisibleOrGone(true)
                        mLayout.findViewById<RecyclerView>(R.id.mManagerRv).setVisibleOrGone(false)
                    }
                    false -> {
                        mLayout.findViewById<LinearLayout>(R.id.llEmpty).setVisibleOrGone(false)
                        mLayout.findViewById<RecyclerView>(R.id.mManagerRv).setVisibleOrGone(true)

                        mMemberManagerAdapter.setNewData(mMemberList)
                    }
                }
            }
        }
    }


    //上麦/下麦
    fun makeCoHost() {
        // Calls made before initEngine are ignored.
        if (mRTCVideo == null) {
            return
        }
        // In voiceMode 1, capture and visibility follow mIsUpMic, so only members on the mic are
        // captured and visible. Other modes always capture and stay visible.
        if (channelBean.voiceMode == 1) {
            if (mIsUpMic) {
                mRTCVideo!!.startAudioCapture()
                if (mRTCRoom != null) {
                    mRTCRoom!!.setUserVisibility(true)
                    // Publishing depends only on mIsMuteAudio, not on mic state. True means muted,
                    // so the stream is unpublished even while on the mic.
                    if (mIsMuteAudio) {
                        mRTCRoom!!.unpublishStream(MediaStreamType.RTC_MEDIA_STREAM_TYPE_AUDIO)
                    } else {
                        mRTCRoom!!.publishStream(MediaStreamType.RTC_MEDIA_STREAM_TYPE_AUDIO)
                    }
                }
            } else {
                mRTCVideo!!.stopAudioCapture()
                if (mRTCRoom != null) {
                    mRTCRoom!!.setUserVisibility(false)
                    if (mIsMuteAudio) {
                        mRTCRoom!!.unpublishStream(MediaStreamType.RTC_MEDIA_STREAM_TYPE_AUDIO)
                    } else {
                        mRTCRoom!!.publishStream(MediaStreamType.RTC_MEDIA_STREAM_TYPE_AUDIO)
                    }
                }
            }
        } else {
            mRTCVideo!!.startAudioCapture()
            mRTCRoom!!.setUserVisibility(true)
            if (mIsMuteAudio) {
                mRTCRoom!!.unpublishStream(MediaStreamType.RTC_MEDIA_STREAM_TYPE_AUDIO)
            } else {
                mRTCRoom!!.publishStream(MediaStreamType.RTC_MEDIA_STREAM_TYPE_AUDIO)
            }
        }
    }



    internal fun initEngine(token: String) {
        // Handlers must exist first, because the engine and room take them at creation.
        initHandler()

        //创建 RTC 实例
        mRTCVideo = RTCVideo.createRTCVideo(
            Utils.app, BaseUrlUtils.getRTCAppId(), mIRtcVideoEventHandler, null, null
        )
        //创建房间实例
        mRTCRoom = mRTCVideo!!.createRTCRoom(channelBean.id.toString())
        //设置RtcRoom事件回调
        mRTCRoom!!.setRTCRoomEventHandler(mIRtcRoomEventHandler)
        //开启说话音量回调
        mRTCVideo!!.enableAudioPropertiesReport(AudioPropertiesConfig(300, true, true))
        //设置默认音频路由
        mRTCVideo!!.setDefaultAudioRoute(AudioRoute.AUDIO_ROUTE_SPEAKERPHONE)
        //开启音频采集
        if (channelBean.voiceMode == 1) {
            // voiceMode 1 joins as a listener: no capture and not visible until makeCoHost runs
            // with mIsUpMic set.
            mRTCVideo!!.stopAudioCapture()
            mRTCRoom!!.setUserVisibility(false)
        } else {
            mRTCVideo!!.startAudioCapture()
            mRTCRoom!!.setUserVisibility(true)
        }

        // mIsMuteAudio starts true, so by default the local audio is not published on join.
        if (mIsMuteAudio) {
            mRTCRoom!!.unpublishStream(MediaStreamType.RTC_MEDIA_STREAM_TYPE_AUDIO)
        } else {
            mRTCRoom!!.publishStream(MediaStreamType.RTC_MEDIA_STREAM_TYPE_AUDIO)
        }

        // Turning the speaker off pauses every subscribed audio stream instead of changing the
        // audio route.
        if (mIsSpeakerPhone) {
            mRTCRoom!!.resumeAllSubscribedStream(PauseResumeControlMediaType.RTC_PAUSE_RESUME_CONTROL_AUDIO)
        } else {
            mRTCRoom!!.pauseAllSubscribedStream(PauseResumeControlMediaType.RTC_PAUSE_RESUME_CONTROL_AUDIO)
        }

        // voiceMode 1 uses the podcast profile, and every other mode uses the communication
        // profile. This matches the listener and speaker split above.
        val channelProfile = if (channelBean.voiceMode == 1) {
            ChannelProfile.CHANNEL_PROFILE_INTERACTIVE_PODCAST
        } else {
            ChannelProfile.CHANNEL_PROFILE_COMMUNICATION
        }

        val roomConfig = RTCRoomConfig(channelProfile, true, true, false)

        //创建加入房间的用户
        val userInfo = UserInfo.create(UserManager.getInstance().userId.toString(), "")
        // Joining comes last, so capture, publish and subscribe states are already set when the
        // room is entered.
        mRTCRoom!!.joinRoom(token, userInfo, roomConfig)
    }
}
