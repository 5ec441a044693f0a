/*
 * Handles the response to a request that returns a JoinGroupBackBean; a failed request is ignored
 * and changes no state.
 */
package com.mivelio.maoyou.biz.community.vm

import com.mivelio.maoyou.base.model.JoinGroupBackBean
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse

class JiesanCommunityCallback : ApiResponse<DataEntity<JoinGroupBackBean>>()  {
    override fun onSuccess(t: DataEntity<JoinGroupBackBean>?) {
        TODO("Not yet implemented")
    }

    /**
     * The failure is swallowed, and no error reaches any caller.
     */
    override fun onFail(throwable: ApiException) {
    }
}
