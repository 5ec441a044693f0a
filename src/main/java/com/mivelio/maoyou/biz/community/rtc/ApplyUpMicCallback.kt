/*
 * Response handler for a request whose success body is ignored; a failure only shows the
 * exception's message as a toast.
 */
package com.mivelio.maoyou.biz.community.rtc

import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.singleToast

class ApplyUpMicCallback : ApiResponse<DataEntity<Any?>>() {

    override fun onSuccess(t: DataEntity<Any?>?) {
    }

    override fun onFail(throwable: ApiException) {
        singleToast(throwable.msg)
    }
}
