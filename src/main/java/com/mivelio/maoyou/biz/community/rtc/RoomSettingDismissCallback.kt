/*
 * Handles a settings request made from a bottom sheet dialog and shows its outcome as a toast.
 */
package com.mivelio.maoyou.biz.community.rtc

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.singleToast

class RoomSettingDismissCallback(private val bottomSheetDialog: BottomSheetDialog) :
    ApiResponse<DataEntity<Any>>() {
    override fun onSuccess(t: DataEntity<Any>?) {
        singleToast("设置成功")
        // The dialog is closed only on success, so after a failure it stays open with the error
        // toast shown.
        bottomSheetDialog.dismiss()
    }

    override fun onFail(throwable: ApiException) {
        singleToast(throwable.msg)
    }
}
