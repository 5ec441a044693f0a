/*
 * Finishes joining a voice channel: with returned join info it swaps the join button for the
 * manage bar, marks the manager in-RTC, copies the voice mode, loads pending applications for
 * voice managers and starts the engine with the token. Whether or not data came back, it saves the
 * channel id and reports the channel_view task.
 */
package com.mivelio.maoyou.biz.community.rtc

import android.widget.LinearLayout
import android.widget.TextView
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.enums.PermissionCode
import com.mivelio.maoyou.base.model.RTCJoinInfoBean
import com.mivelio.maoyou.base.utils.CommunityCacheUtils
import com.mivelio.maoyou.biz.user.repository.UserModel
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.singleToast
import com.ralrivo.zl.framwork.utils.sp.SPFactory

class JoinRoomCallback(private val manager: RTCManager) : ApiResponse<DataEntity<RTCJoinInfoBean>>() {

    override fun onSuccess(t: DataEntity<RTCJoinInfoBean>?) {
        t?.data?.apply {
            manager.mHostLayout.findViewById<TextView>(R.id.tvJoin).setVisibleOrGone(false)
            manager.mHostLayout.findViewById<LinearLayout>(R.id.ll_manage).setVisibleOrGone(true)
            manager.isInRTC = true
            manager.channelBean.voiceMode = this.voiceMode
            if (CommunityCacheUtils.hasPermission(manager.channelBean.communityId, PermissionCode.VOICE_MANAGE.type)) {
                //进入频道需要查一下申请数据
                manager.getApplyMemberInfo()
            }
            // The engine starts last, after isInRTC and voiceMode are already set on the manager.
            manager.initEngine(rtcToken)
        }
        // Runs even when data is null; commit writes the id synchronously.
        SPFactory.getFixSp().edit().putLong("rtc_channelid", manager.channelBean.id).commit()
        //汇报进入频道任务
        val map = mutableMapOf<String, Any>()
        map["taskCode"] = "channel_view"
        UserModel.taskDone(manager.channelBean.communityId, map).subscribeWith(TaskDoneCallback())
    }

    override fun onFail(throwable: ApiException) {
        singleToast(throwable.msg)
    }
}
