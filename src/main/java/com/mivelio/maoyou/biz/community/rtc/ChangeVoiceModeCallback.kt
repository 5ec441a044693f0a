/*
 * Completes a voice mode change: on success it stores the requested mode in the channel bean and
 * rebinds the room info, on failure it toasts the message; both paths close the popup.
 */
package com.mivelio.maoyou.biz.community.rtc

import com.mivelio.maoyou.base.widgets.smartpopupwindow.SmartPopupWindow
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.Logger
import com.ralrivo.zl.framwork.utils.singleToast

class ChangeVoiceModeCallback(
    private val manager: RTCManager,
    private val mode: Int,
    private val popupWindow: SmartPopupWindow
) : ApiResponse<DataEntity<Any>>() {

    override fun onSuccess(t: DataEntity<Any>?) {
        // Stores the mode locally only after the server accepts it, so bindRoomInfo below reads
        // the new value.
        manager.channelBean.voiceMode = mode
        Logger.d("voiceMode " + manager.channelBean.voiceMode)
        manager.bindRoomInfo()
        popupWindow.dismiss()
    }

    override fun onFail(throwable: ApiException) {
        singleToast(throwable.msg)
        popupWindow.dismiss()
    }
}
