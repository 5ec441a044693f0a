/*
 * On a successful request, resets the rtc_channelid value in the fixed SharedPreferences to 0; a
 * failed request leaves the stored value as it was.
 */
package com.mivelio.maoyou.biz.community.vm

import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.sp.SPFactory

class OpenAppCallback : ApiResponse<DataEntity<String>>() {
    override fun onSuccess(t: DataEntity<String>?) {
        // commit writes synchronously on the calling thread, so the value is stored before
        // onSuccess returns.
        SPFactory.getFixSp().edit().putLong("rtc_channelid",0).commit()
    }

    override fun onFail(throwable: ApiException) {
    }

}
