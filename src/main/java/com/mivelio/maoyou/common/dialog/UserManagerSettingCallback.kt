/*
 * Reusable response handler for user-management setting requests: success shows a fixed success
 * toast without reading the returned data, and failure shows the error message from the
 * ApiException as an error toast.
 */
package com.mivelio.maoyou.common.dialog

import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast

class UserManagerSettingCallback : ApiResponse<DataEntity<Any>>() {
    override fun onSuccess(t: DataEntity<Any>?) {
        showSuccessToast("设置成功")
    }

    override fun onFail(throwable: ApiException) {
        showErrorToast(throwable.msg)
    }

}
