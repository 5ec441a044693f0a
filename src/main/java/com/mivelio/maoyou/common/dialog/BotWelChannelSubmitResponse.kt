/*
 * Handles the result of saving the welcome channel. On success it dismisses the sheet and passes
 * the welInfo given at construction, not the response body, to the listener. On failure it shows
 * the error message as a toast and leaves the sheet open.
 */
package com.mivelio.maoyou.common.dialog

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mivelio.maoyou.base.model.WelInfoBean
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.showErrorToast

class BotWelChannelSubmitResponse(
    private val bottomSheetDialog: BottomSheetDialog?, private val listener: BotDialogUtils.OnSureClickListener,
    private val welInfo: WelInfoBean,
) : ApiResponse<DataEntity<WelInfoBean>>() {

    override fun onSuccess(data: DataEntity<WelInfoBean>?) {
        // The sheet is dismissed before the listener runs, and a null dialog makes this throw.
        bottomSheetDialog!!.dismiss()
        listener.onSureClick(welInfo)
    }

    override fun onFail(throwable: ApiException) {
        showErrorToast(throwable.msg)
    }
}
