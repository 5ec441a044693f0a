/*
 * Closes the identity-channel bottom sheet once the user drags it fully hidden, then puts the
 * behavior back to collapsed. The dialog and behavior are supplied by whoever builds the sheet.
 */
package com.mivelio.maoyou.common.dialog

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * BotDialogUtils.showBotIdentityChannelDialog 使用的 BottomSheetCallback，下滑隐藏时关闭弹窗
 */
class BotIdentityChannelSheetCallback(
        private val bottomSheetDialog: BottomSheetDialog?,
        private val mDialogBehavior: BottomSheetBehavior<View>
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Only the final hidden state triggers closing. The dialog is nullable here, so it must be
        // non-null by the time the sheet can be hidden.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheetDialog!!.dismiss()
            // Setting collapsed after dismissing means this behavior is not left in the hidden
            // state if the same dialog is shown again.
            mDialogBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Drag progress is ignored, so intermediate drags never close the sheet.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}
