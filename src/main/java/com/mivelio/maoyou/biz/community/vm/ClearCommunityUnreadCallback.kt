/*
 * Handles the response to a request that returns a BaseEntity by ignoring it: neither success nor
 * failure changes any state.
 */
package com.mivelio.maoyou.biz.community.vm

import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.BaseEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse

class ClearCommunityUnreadCallback : ApiResponse<BaseEntity>() {
    override fun onSuccess(t: BaseEntity?) {
    }

    override fun onFail(throwable: ApiException) {
    }
}
