/*
 * Handles a successful quit-community response. It shows a toast, broadcasts a list-refresh event,
 * dismisses the bottom sheet and resets its behavior to collapsed. ConfirmQuitCommunityAction
 * creates it for each confirmed quit.
 */
package com.mivelio.maoyou.common.dialog

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mivelio.maoyou.base.event.RefreshCommunityListEvent
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.BaseEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.showCenterToast

class QuitCommunityCallback(private val bottomSheetDialog: BottomSheetDialog, private val dialogBehavior: BottomSheetBehavior<View>) : ApiResponse<BaseEntity>() {
    override fun onSuccess(t: BaseEntity?) {
        showCenterToast("退出社群成功")
        // Posting RefreshCommunityListEvent on RxBus lets subscribers reload the community list
        // without holding a reference to this dialog.
        RxBus.getDefault().post(RefreshCommunityListEvent())
        bottomSheetDialog.dismiss()
        // Collapsing after dismiss keeps a reused sheet from reopening in a stale state.
        dialogBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

    }

    override fun onFail(throwable: ApiException) {
    }
}
