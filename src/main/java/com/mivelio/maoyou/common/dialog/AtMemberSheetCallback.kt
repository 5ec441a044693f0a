/*
 * Bottom sheet callback for the @-member dialog: once the sheet is swiped fully hidden, it
 * dismisses the dialog and resets the behavior to collapsed.
 */
package com.mivelio.maoyou.common.dialog

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * @Description: @成员 dialog弹框
 */

class AtMemberSheetCallback(
    private val bottomSheetDialog: BottomSheetDialog,
    private val mDialogBehavior: BottomSheetBehavior<View>
) :
    BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheetDialog.dismiss()
            // Reset after dismiss so the behavior does not stay hidden if the same dialog is shown
            // again.
            mDialogBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Slide progress is not used.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}
