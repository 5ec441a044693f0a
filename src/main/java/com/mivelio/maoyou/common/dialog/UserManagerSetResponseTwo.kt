/*
 * Reports a user-manager setting result: a fixed success toast when the request succeeds, or the
 * error message from the exception when it fails.
 */
package com.mivelio.maoyou.common.dialog

import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast

class UserManagerSetResponseTwo : ApiResponse<DataEntity<Any>>() {

    /**
     * Nothing in the payload is read, so a success with null data shows the same toast.
     */
    override fun onSuccess(t: DataEntity<Any>?) {
        "设置成功".showSuccessToast()
    }

    override fun onFail(throwable: ApiException) {
        throwable.msg.showErrorToast()
    }

}
