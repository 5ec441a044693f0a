package com.mivelio.maoyou.biz.community.rtc

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.db.UserManager
import com.mivelio.maoyou.base.enums.PermissionCode
import com.mivelio.maoyou.base.enums.RtcStateType
import com.mivelio.maoyou.base.model.ChannelBean
import com.mivelio.maoyou.base.model.RTCApplyMemberInfoBean
import com.mivelio.maoyou.base.model.RTCMemberInfoBean
import com.mivelio.maoyou.base.utils.CommunityCacheUtils
import com.mivelio.maoyou.biz.community.adapter.RTCMemberListAdapter
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone

class RTCManager {
    private var mIsMuteAudio = true
    private var channelBean = ChannelBean()
    lateinit var mHostLayout: View
    private lateinit var mMemberHostAdapter: RTCMemberListAdapter
    private var isInRTC = false
    private var isUpMic = false

    var isVisitor = false

    private var mUpmicMemberList: MutableList<RTCMemberInfoBean> = mutableListOf()

    private var mMemberList: MutableList<RTCMemberInfoBean> = mutableListOf()

    private var mApplyMemberList :MutableList<RTCApplyMemberInfoBean> = mutableListOf()

    internal fun bindRoomInfo() {
        // Does nothing until mHostLayout is set, so calling this before the view exists is
        // harmless. mMemberHostAdapter is not checked here, so it must be set before a non-empty
        // list is bound.
        if (!::mHostLayout.isInitialized) return
        // The current user always sorts first in free mode (voiceMode 0). In host mode, invited
        // members are pushed after the others.
        mUpmicMemberList = mUpmicMemberList.sortedWith(
            Comparator { o1, o2 ->
                if (getChannelBean().voiceMode == 0) {
                    //自由模式 本用户优先
                    return@Comparator if (o1.userId == UserManager.getInstance().userId) -1 else 1
                } else {
                    //上麦模式 被邀请上麦用户靠后 本用户优先
                    if (o2.isInvited != 1 && o2.state != RtcStateType.INVITE_MIC.code) {
                        // This rule only applies when o2 is not an invited member. Otherwise the
                        // invite check below decides the order.
                        return@Comparator if (o1.userId == UserManager.getInstance().userId) -1 else 1
                    }
                    // A member counts as invited if either isInvited == 1 or state is INVITE_MIC.
                    return@Comparator if (o1.isInvited == 1 || o1.state == RtcStateType.INVITE_MIC.code) 1 else -1
                }
            }
        ).toMutableList()
        // This only moves the current user to the front. No other key orders the rest.
        mMemberList = mMemberList.sortedWith(
            Comparator { o1, _ ->
                if (o1.userId == UserManager.getInstance().userId) -1 else 1
            }
        ).toMutableList()
        //根据频道类型分别判断使用mUpmicMemberList 与 mMemberList 更新UI
        val curDatas = if (channelBean.voiceMode == 1) mUpmicMemberList else mMemberList
        // Only voiceMode 1 is host mode. Every other value is shown as free mode.
        mHostLayout.findViewById<TextView>(R.id.tvRoomMode).text = if (channelBean.voiceMode == 1) "主持模式" else "自由模式"
        // The mic-request bar is shown only in host mode and only while in the channel.
        if (channelBean.voiceMode == 1 && isInRTC) {
            //上麦模式
            mHostLayout.findViewById<ConstraintLayout>(R.id.clApply).setVisibleOrGone(true)
            // The VOICE_MANAGE permission picks the manager controls over the member ones. In both
            // branches isUpMic toggles between the mic-up and mic-down buttons.
            if (CommunityCacheUtils.hasPermission(channelBean.communityId, PermissionCode.VOICE_MANAGE.type)) {
                //管理员权限
                mHostLayout.findViewById<ConstraintLayout>(R.id.clMicUp).setVisibleOrGone(!isUpMic)
                mHostLayout.findViewById<ConstraintLayout>(R.id.clMember).setVisibleOrGone(true)
                mHostLayout.findViewById<ConstraintLayout>(R.id.clManagerMicDown).setVisibleOrGone(isUpMic)
                mHostLayout.findViewById<ConstraintLayout>(R.id.clMicDown).setVisibleOrGone(false)
                mHostLayout.findViewById<ConstraintLayout>(R.id.clApplyMic).setVisibleOrGone(false)
                // The count badge is hidden when there are no requests.
                mHostLayout.findViewById<TextView>(R.id.tvApplyCount)
                    .setVisibleOrGone(mApplyMemberList.size > 0)
                //申请上麦数量
                mHostLayout.findViewById<TextView>(R.id.tvApplyCount)
                    .text = mApplyMemberList.size.toString()

            } else {
                //普通成员权限
                mHostLayout.findViewById<ConstraintLayout>(R.id.clMicUp).setVisibleOrGone(false)
                mHostLayout.findViewById<ConstraintLayout>(R.id.clMember).setVisibleOrGone(false)
                mHostLayout.findViewById<ConstraintLayout>(R.id.clMicDown).setVisibleOrGone(isUpMic)
                mHostLayout.findViewById<ConstraintLayout>(R.id.clManagerMicDown).setVisibleOrGone(false)
                //申请上麦
                mHostLayout.findViewById<ConstraintLayout>(R.id.clApplyMic).setVisibleOrGone(!isUpMic)
            }
        } else {
            //自由模式或未在房间
            mHostLayout.findViewById<ConstraintLayout>(R.id.clApply).setVisibleOrGone(false)
        }
        mHostLayout.findViewById<TextView>(R.id.tvRoomName).text = channelBean.name
        mHostLayout.findViewById<TextView>(R.id.tvCommunityName).text = channelBean.communityName
        mHostLayout.findViewById<TextView>(R.id.tv_num).text = channelBean.onlineMemberCnt .toString()
        // For example, memberLimit 10 gives "/10 ]".
        mHostLayout.findViewById<TextView>(R.id.tv_count).text = "/${channelBean.memberLimit} ]"
        mHostLayout.findViewById<TextView>(R.id.tvJoin).text = if (isVisitor) "加入社群" else "加入语音频道"
        //是否在房间
        if (isInRTC) {
            // The join button and the manage bar are never shown together.
            mHostLayout.findViewById<TextView>(R.id.tvJoin).setVisibleOrGone(false)
            // mIsMuteAudio starts as true, so the first bind shows the muted icon.
            mHostLayout.findViewById<LinearLayout>(R.id.ll_manage).setVisibleOrGone(true)
            // 麦克风开关图标
            mHostLayout.findViewById<ImageView>(R.id.ivMic).setImageResource(if (mIsMuteAudio) R.mipmap.ic_rtc_mic_off else R.mipmap.ic_rtc_mic)
        } else {
            mHostLayout.findViewById<TextView>(R.id.tvJoin).setVisibleOrGone(true)
            mHostLayout.findViewById<LinearLayout>(R.id.ll_manage).setVisibleOrGone(false)
        }
        // The empty-state text depends on the mode, whether the user is in the channel, and the
        // manage permission.
        if (curDatas.isEmpty()) {
            mHostLayout.findViewById<LinearLayout>(R.id.ll_empty).setVisibleOrGone(true)
            val emptyStr = if (channelBean.voiceMode == 1) {
                if (isInRTC) {
                    //上麦模式
                    if (CommunityCacheUtils.hasPermission(channelBean.communityId, PermissionCode.VOICE_MANAGE.type)) {
                        "点击“上麦”可发言"
                    } else {
                        "点击“上麦”可申请上麦发言"
                    }
                } else {
                    "加入频道上麦聊天"
                }
            } else {
                //自由模式
                "自由语音聊天吧"
            }
            mHostLayout.findViewById<TextView>(R.id.tvEmpty).text = emptyStr
            mHostLayout.findViewById<RecyclerView>(R.id.mRv).setVisibleOrGone(false)
        } else {
            mHostLayout.findViewById<LinearLayout>(R.id.ll_empty).setVisibleOrGone(false)
            mHostLayout.findViewById<RecyclerView>(R.id.mRv).setVisibleOrGone(true)
            // Passes the sorted list that matches the mode, together with voiceMode.
            mMemberHostAdapter.setNewInstance(curDatas, channelBean.voiceMode)
        }
    }


}
