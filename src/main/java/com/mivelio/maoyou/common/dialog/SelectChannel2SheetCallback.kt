/*
 * Closes the dialog when its bottom sheet is dragged to hidden and resets the behavior to
 * collapsed. Slide progress is ignored.
 */
package com.mivelio.maoyou.common.dialog

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class SelectChannel2SheetCallback(
    private val bottomSheetDialog: BottomSheetDialog,
    private val mDialogBehavior: BottomSheetBehavior<View>
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheetDialog.dismiss()
            // Resetting the state means the behavior is not left in the hidden state after the
            // dismissal.
            mDialogBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
