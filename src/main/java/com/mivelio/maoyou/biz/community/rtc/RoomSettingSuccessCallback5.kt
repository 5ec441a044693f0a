/*
 * Shows the fixed "settings saved" text for any reply to a settings request, null included. A
 * failure shows the exception message.
 */
package com.mivelio.maoyou.biz.community.rtc

import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.singleToast

class RoomSettingSuccessCallback5 : ApiResponse<DataEntity<Any>>() {
    override fun onSuccess(t: DataEntity<Any>?) {
        singleToast("设置成功")
    }

    override fun onFail(throwable: ApiException) {
        singleToast(throwable.msg)
    }
}
