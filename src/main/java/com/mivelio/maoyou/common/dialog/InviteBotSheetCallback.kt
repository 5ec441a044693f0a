/*
 * Watches the bot invite sheet's behavior and dismisses the dialog once the user drags the sheet
 * into the hidden state.
 */
package com.mivelio.maoyou.common.dialog

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * 邀请BOT弹窗被拖动隐藏时关闭弹窗
 */
class InviteBotSheetCallback(
    private val bottomSheetDialog: BottomSheetDialog,
    private val dialogBehavior: BottomSheetBehavior<View>
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Setting the state back to collapsed after dismissing keeps the behavior from staying
        // hidden, so a dialog that is shown again does not open hidden.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheetDialog.dismiss()
            dialogBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Slide progress is not needed, since only the final state matters.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}
