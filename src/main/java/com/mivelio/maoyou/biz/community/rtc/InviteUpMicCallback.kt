/*
 * Response handler whose success is a no-op; on failure it only shows the exception's message in a
 * toast, with no retry or state change.
 */
package com.mivelio.maoyou.biz.community.rtc

import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.singleToast

/**
 * 邀请上麦弹窗的请求回调
 */
class InviteUpMicCallback : ApiResponse<DataEntity<Any?>>() {

    override fun onSuccess(t: DataEntity<Any?>?) {
    }

    override fun onFail(throwable: ApiException) {
        singleToast(throwable.msg)
    }
}
