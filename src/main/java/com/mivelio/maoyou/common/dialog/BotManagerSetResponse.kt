/*
 * Reports the outcome of the bot-manager setting request with a toast: a fixed success message on
 * success, and the exception's message on failure.
 */
package com.mivelio.maoyou.common.dialog

import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.BaseEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast

/**
 * BotDialogUtils.showBOTManagerDialog 中设置请求的回调
 */
class BotManagerSetResponse : ApiResponse<BaseEntity>() {
    override fun onSuccess(t: BaseEntity?) {
        // The response body is not inspected, so the success toast appears even when t is null.
        showSuccessToast("设置成功")
    }

    override fun onFail(throwable: ApiException) {
        showErrorToast(throwable.msg)
    }
}
