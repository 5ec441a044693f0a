package com.mivelio.maoyou.biz.community.rtc

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.db.UserManager
import com.mivelio.maoyou.base.enums.PermissionCode
import com.mivelio.maoyou.base.enums.RtcStateType
import com.mivelio.maoyou.base.model.ChannelBean
import com.mivelio.maoyou.base.model.RTCApplyMemberInfoBean
import com.mivelio.maoyou.base.model.RTCMemberInfoBean
import com.mivelio.maoyou.base.model.RTCStateInfoBean
import com.mivelio.maoyou.base.utils.CommunityCacheUtils
import com.mivelio.maoyou.base.widgets.dialog.VDialog
import com.mivelio.maoyou.biz.community.adapter.RTCApplyMemberListAdapter
import com.mivelio.maoyou.biz.user.repository.UserModel
import com.ss.bytertc.engine.RTCRoom
import com.ss.bytertc.engine.type.MediaStreamType
import com.torvenia.mgs.im.sdk.model.cmn.notify.ImRtcApplyMicNotify
import com.torvenia.mgs.im.sdk.model.cmn.notify.ImRtcInviteMicNotify
import com.torvenia.mgs.im.sdk.model.cmn.notify.ImRtcInviteResultNotify
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.singleToast
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

class RTCManager private constructor() {
    companion object {
        @Volatile
        private var instance: RTCManager? = null

        @JvmStatic
        fun getInstance(): RTCManager {
            if (instance == null) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each creating an instance; @Volatile makes the assigned
                // instance visible to threads that skip the lock.
                synchronized(RTCManager::class.java) {
                    if (instance == null) {
                        instance = RTCManager()
                    }
                }
            }
            return instance!!
        }
    }

    //默认未进房 false
    private var isInRTC = false

    //默认未上麦 false
    private var isUpMic = false

    private var mActivity: BaseActivity? = null

    lateinit var mHostLayout: View
    private var mMemberApplyAdapter: RTCApplyMemberListAdapter? = null
    private var mRTCRoom: RTCRoom? = null

    //默认关闭音频采集
    private var mIsMuteAudio = true

    private var channelBean: ChannelBean = ChannelBean()

    // 上麦成员（含邀请上麦）
    private var mUpmicMemberList: MutableList<RTCMemberInfoBean> = ArrayList()

    // 频道成员
    private var mMemberList: MutableList<RTCMemberInfoBean> = ArrayList()

    // 申请上麦成员
    private var mApplyMemberList: MutableList<RTCApplyMemberInfoBean> = ArrayList()

    // ---------- 麦克风控制 ----------

    /**
     * 开麦（放开说话），调用后端接口 + RTC引擎开启音频流
     */
    fun openMic() {
        val params = LinkedHashMap<String, Any>()
        params["communityId"] = channelBean.communityId
        params["channelId"] = channelBean.id
        params["userId"] = UserManager.getInstance().userId
        UserModel.openMic(params)
            .subscribeWith(object : ApiResponse<DataEntity<Any>>() {
                override fun onSuccess(t: DataEntity<Any>?) {
                    // The engine stream and icon change only when the backend answers with a
                    // non-null ok; on failure both stay as they were.
                    t?.ok?.let {
                        mRTCRoom?.publishStream(MediaStreamType.RTC_MEDIA_STREAM_TYPE_AUDIO)
                        setMIsMuteAudio(false)
                        mHostLayout.findViewById<ImageView>(R.id.ivMic)
                            .setImageResource(R.mipmap.ic_rtc_mic)
                    }
                }

                override fun onFail(throwable: ApiException) {
                    throwable.msg.singleToast()
                }
            })
    }

    /**
     * 关麦（静音），调用后端接口 + RTC引擎停止推送音频流
     */
    fun closeMic() {
        val params = LinkedHashMap<String, Any>()
        params["communityId"] = channelBean.communityId
        params["channelId"] = channelBean.id
        params["userId"] = UserManager.getInstance().userId
        UserModel.closedMic(params)
            .subscribeWith(object : ApiResponse<DataEntity<Any>>() {
                override fun onSuccess(t: DataEntity<Any>?) {
                    t?.ok?.let {
                        // Same rule as openMic: the audio stream stops only after the backend
                        // confirms.
                        mRTCRoom?.unpublishStream(MediaStreamType.RTC_MEDIA_STREAM_TYPE_AUDIO)
                        setMIsMuteAudio(true)
                        mHostLayout.findViewById<ImageView>(R.id.ivMic)
                            .setImageResource(R.mipmap.ic_rtc_mic_off)
                    }
                }

                override fun onFail(throwable: ApiException) {
                    throwable.msg.singleToast()
                }
            })
    }

    // ---------- 刷新RTC数据 ----------

    /**
     * 刷新进房状态，有语音管理权限时获取申请上麦成员
     */
    fun refreshJoinState() {
        val params = LinkedHashMap<String, Any>()
        params["channelId"] = channelBean.id
        UserModel.refreshJoinState(params)
            .subscribeWith(object : ApiResponse<DataEntity<RTCStateInfoBean>>() {
                override fun onSuccess(t: DataEntity<RTCStateInfoBean>?) {
                    t?.let {
                        it.data?.let { rtcStateInfo ->
                            setInRTC(rtcStateInfo.status != 0)
                            setUpMic(rtcStateInfo.status == 2)
                            // Pending mic applications are fetched only for users holding the
                            // voice-manage permission in this community.
                            if (CommunityCacheUtils.hasPermission(
                                    channelBean.communityId,
                                    PermissionCode.VOICE_MANAGE.type
                                )
                            ) {
                                getApplyMemberInfo()
                            }
                            bindRoomInfo()
                        }
                    }
                }

                override fun onFail(throwable: ApiException) {
                    throwable.msg.singleToast()
                }
            })
    }

    /**
     * 按语音模式刷新上麦成员列表或频道成员列表
     */
    fun refreshChannelVoiceMode() {
        val params = LinkedHashMap<String, Any>()
        params["communityId"] = channelBean.communityId
        params["channelId"] = channelBean.id
        if (channelBean.voiceMode == 1) {
            UserModel.getVoiceChannelMicMemberList(params)
                .subscribeWith(object : ApiResponse<DataListEntity<RTCMemberInfoBean>>() {
                    override fun onSuccess(t: DataListEntity<RTCMemberInfoBean>?) {
                        mUpmicMemberList.clear()
                        // Muted is set first so the current user stays muted when not found in the
                        // returned list.
                        setMIsMuteAudio(true)
                        t?.let {
                            it.data?.let { memberList ->
                                memberList.forEach { memberInfo ->
                                    mMemberList.forEach { roomMember ->
                                        if (memberInfo.userId == roomMember.userId) {
                                            memberInfo.isOpenMic = roomMember.isOpenMic
                                            memberInfo.isUpMic = 1
                                        }

                                        // This check sits inside the loop over mMemberList, so it
                                        // runs only when that list is non-empty.
                                        if (memberInfo.userId == UserManager.getInstance().userId) {
                                            setMIsMuteAudio(memberInfo.state != RtcStateType.OPEN_MIC.code)
                                            setUpMic(memberInfo.isUpMic == 1)
                                        }
                                    }
                                }
                                mUpmicMemberList.addAll(memberList)
                            }
                        }
                        makeCoHost()
                        bindRoomInfo()
                        bindManagerRoomInfo()
                    }

                    override fun onFail(throwable: ApiException) {
                        // Views are rebound even on failure, using the lists as they stood before
                        // the request.
                        makeCoHost()
                        bindRoomInfo()
                        bindManagerRoomInfo()
                    }
                })
        } else {
            UserModel.getVoiceChannelMemberList(params)
                .subscribeWith(object : ApiResponse<DataListEntity<RTCMemberInfoBean>>() {
                    override fun onSuccess(t: DataListEntity<RTCMemberInfoBean>?) {
                        mMemberList.clear()
                        // Reset first; the loop sets it back to true only if the current user
                        // appears in the list.
                        setInRTC(false)
                        t?.let {
                            it.data?.let { memberList ->
                                memberList.forEach { memberInfo ->
                                    memberInfo.isOpenMic = memberInfo.state == RtcStateType.OPEN_MIC.code
                                    if (memberInfo.userId == UserManager.getInstance().userId) {
                                        setMIsMuteAudio(!memberInfo.isOpenMic)
                                        setUpMic(memberInfo.isUpMic == 1)
                                        setInRTC(true)
                                    }
                                }
                                mMemberList.addAll(memberList.toMutableList())
                                channelBean.members = mMemberList

                                // Binding happens only when data is present; with null data the
                                // list stays cleared and views are not rebound.
                                makeCoHost()
                                bindRoomInfo()
                                bindManagerRoomInfo()
                            }
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        // Failure treats the user as out of the room.
                        setInRTC(false)
                        makeCoHost()
                        bindRoomInfo()
                        bindManagerRoomInfo()
                    }
                })
        }
    }

    /**
     * 已经在内存中拿到了所有成员的当前状态数据，会清空全部成员列表，重新赋值遍历
     */
    fun refreshRoomInfo() {
        mMemberList.clear()
        mUpmicMemberList.clear()
        isInRTC = false
        channelBean.members.forEach {
            if (it.userId == UserManager.getInstance().userId) {
                mIsMuteAudio = !it.isOpenMic
                // Outside mode 1 the up-mic flag mirrors the mute state rather than isUpMic.
                isUpMic = if (channelBean.voiceMode == 1) it.isUpMic == 1 else mIsMuteAudio
                isInRTC = true
            }
            it.communityId = channelBean.communityId
            if (channelBean.voiceMode == 1) {
                // In mode 1 a member is listed on the mic when up, invited, or in the invite-mic
                // state.
                if (it.isUpMic == 1 || it.isInvited == 1 || it.state == RtcStateType.INVITE_MIC.code) {
                    mUpmicMemberList.add(it)
                }
            }
            mMemberList.add(it)
        }
        // The online count is the full member list size, whether or not members are on the mic.
        channelBean.onlineMemberCnt = channelBean.members.size
        makeCoHost()
        bindRoomInfo()
        bindManagerRoomInfo()
    }

    /**
     * 根据邀请结果通知更新成员上麦状态，并重建上麦成员列表
     */
    fun refreshInviteResult(data: ImRtcInviteResultNotify) {
        mUpmicMemberList.clear()
        channelBean.members.forEach {
            if (it.userId == data.userId) {
                // Type 1 puts the member on the mic; any other type takes them off, and any
                // pending invitation is cleared.
                it.isUpMic = if (data.type == 1) 1 else 0
                it.isInvited = 0
                it.state = if (it.isUpMic == 1) RtcStateType.UP_MIC.code else RtcStateType.DOWN_MIC.code

                if (it.userId == UserManager.getInstance().userId) {
                    isUpMic = it.isUpMic == 1
                }
            }
            // The list is rebuilt from channelBean.members using the same rule as refreshRoomInfo.
            if (it.isUpMic == 1 || it.isInvited == 1 || it.state == RtcStateType.INVITE_MIC.code) {
                mUpmicMemberList.add(it)
            }
        }
        makeCoHost()
        bindRoomInfo()
    }

    // ---------- 处理IM消息 ----------

    /**
     * 收到邀请上麦通知后弹出对话框
     * 倒计时 接受/拒绝 超过 60 秒自动关闭对话框
     */
    fun showInviteUpMicDialog(data: ImRtcInviteMicNotify) {
        val inviteUpMicDialog = VDialog.Builder(mActivity)
            .canCancle(false)
            .title("提示（59s）")
            .subTitle("管理员邀请你上麦发言，是否接受？")
            .mainButton("接受")
            .onMainButtonClick {
                val params = LinkedHashMap<String, Any>()
                params["inviteToken"] = data.inviteToken
                params["type"] = 1  // 1=接受
                // A successful response changes no local state here; only a failure gives
                // feedback, as a toast.
                UserModel.respondInviteUpMic(params)
                    .subscribeWith(object : ApiResponse<DataEntity<Any>>() {
                        override fun onSuccess(t: DataEntity<Any>?) {
                        }

                        override fun onFail(throwable: ApiException) {
                            throwable.msg.singleToast()
                        }
                    })
            }
            .cancelButton("拒绝")
            .onCancelClick {
                val params = LinkedHashMap<String, Any>()
                params["inviteToken"] = data.inviteToken
                params["type"] = 2  // 2=拒绝
                UserModel.respondInviteUpMic(params)
                    .subscribeWith(object : ApiResponse<DataEntity<Any>>() {
                        override fun onSuccess(t: DataEntity<Any>?) {
                        }

                        override fun onFail(throwable: ApiException) {
                            throwable.msg.singleToast()
                        }
                    })
            }.build()
        inviteUpMicDialog.show()

        // Emits 1 through 60, the first at once and then one per second, so the title counts 59s,
        // 58s … 0s (60 - count), and completion dismisses the dialog right after the 60th value,
        // about 59 seconds after showing.
        Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { }
            .subscribe({ count ->
                inviteUpMicDialog.setTitle("提示（${60 - count}s）")
            }, {
                it.printStackTrace()
            }) {
                inviteUpMicDialog.dismiss()
            }

    }

    /**
     * 根据申请上麦通知更新申请列表：type 为 0 时移除该申请人，为 1 时加入申请列表
     */
    fun refreshApplyMemberList(data: ImRtcApplyMicNotify) {
        // The predicate matches only when type is 0, so for type 1 nothing is removed and
        // hasMember is false.
        val hasMember = mApplyMemberList.removeAll { it.userId == data.userId && data.type == 0 }

        if (!hasMember && data.type == 1) {

            val memberInfo = RTCApplyMemberInfoBean()

            // Throws NullPointerException if a type-1 notice carries no userId.
            memberInfo.userId = data.userId!!
            memberInfo.memberName = data.memberName
            memberInfo.iconUrl = data.iconUrl
            memberInfo.nickName = data.nickName
            // Throws NullPointerException if a type-1 notice carries no avatarType.
            memberInfo.avatarType = data.avatarType!!
            mApplyMemberList.add(memberInfo)
        }

        // The count badge is hidden while no application is pending.
        setVisibleOrGone(mHostLayout.findViewById<TextView>(R.id.tvApplyCount), mApplyMemberList.size > 0)
        mHostLayout.findViewById<TextView>(R.id.tvApplyCount).text = mApplyMemberList.size.toString()

        mMemberApplyAdapter?.notifyDataSetChanged()
    }

}
