/*
 * Response handler for task reports that ignores both success and failure, so a report error never
 * reaches the user.
 */
package com.mivelio.maoyou.biz.community.rtc

import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse

class TaskDoneCallback : ApiResponse<DataEntity<Any>>() {

    override fun onSuccess(t: DataEntity<Any>?) {
    }

    override fun onFail(throwable: ApiException) {
    }
}
