/*
 * Shows a toast for the result of a leave-mic request. Any reply, null included, shows the fixed
 * success text, and a failure shows the exception message.
 */
package com.mivelio.maoyou.biz.community.rtc

import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.singleToast

class RoomDownMicCallback : ApiResponse<DataEntity<Any>>() {
    override fun onSuccess(t: DataEntity<Any>?) {
        singleToast("下麦成功")
    }

    override fun onFail(throwable: ApiException) {
        singleToast(throwable.msg)
    }
}
