/*
 * Closes the bot-info bottom sheet once it is dragged fully hidden and resets its behavior to
 * collapsed. The dialog is non-null here, so no null check is needed before dismissing.
 */
package com.mivelio.maoyou.common.dialog

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * BotDialogUtils.showBOTInfoDialog 使用的 BottomSheetCallback，下滑隐藏时关闭弹窗
 */
class BotInfoSheetCallback(
    private val bottomSheetDialog: BottomSheetDialog,
    private val mDialogBehavior: BottomSheetBehavior<View>
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Other states, including dragging and settling, are ignored.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheetDialog.dismiss()
            // Restoring collapsed keeps the behavior from staying hidden if this dialog is shown
            // again.
            mDialogBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Slide offsets are not used; only the final state drives dismissal.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}
