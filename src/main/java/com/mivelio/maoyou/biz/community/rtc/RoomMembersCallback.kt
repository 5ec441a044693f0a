package com.mivelio.maoyou.biz.community.rtc

import com.mivelio.maoyou.base.db.UserManager
import com.mivelio.maoyou.base.enums.RtcStateType
import com.mivelio.maoyou.base.model.RTCMemberInfoBean
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.singleToast

class RoomMembersCallback(private val rtcManager: RTCManager) :
    ApiResponse<DataListEntity<RTCMemberInfoBean>>() {
    override fun onFail(throwable: ApiException) {
        // A failed fetch still redraws the room, with the user marked as not in RTC.
        rtcManager.isInRTC = false
        singleToast(throwable.msg)
        rtcManager.showRTCHostRoom()
    }

    override fun onSuccess(t: DataListEntity<RTCMemberInfoBean>?) {
        rtcManager.mUpmicMemberList.clear()
        // isInRTC starts false and only becomes true if the current user is found.
        rtcManager.isInRTC = false
        if (t?.data != null) {
            t.data!!.forEach {
                // The self check sits inside this inner loop, so it only runs when mMemberList is
                // non-empty. It runs after the match above, so isUpMic already reflects that match.
                rtcManager.mMemberList.forEach { d ->
                    if (it.userId == d.userId) {
                        it.isOpenMic = d.isOpenMic
                        it.isUpMic = 1
                    }
                    if (it.userId == UserManager.getInstance().userId) {
                        rtcManager.mIsMuteAudio =
                            it.state != RtcStateType.OPEN_MIC.getCode()
                        rtcManager.isUpMic = it.isUpMic == 1
                        rtcManager.isInRTC = true
                    }
                }
            }
            rtcManager.mUpmicMemberList.addAll(t.data!!)
        }
        rtcManager.showRTCHostRoom()
    }
}
