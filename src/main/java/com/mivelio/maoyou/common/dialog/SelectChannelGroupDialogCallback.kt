/*
 * Dismisses the bottom-sheet dialog once its sheet is swiped or dragged fully hidden, then resets
 * the sheet's behavior so it is not left hidden.
 */
package com.mivelio.maoyou.common.dialog

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class SelectChannelGroupDialogCallback(private val bottomSheetDialog: BottomSheetDialog, private val mDialogBehavior: BottomSheetBehavior<View>): BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheetDialog.dismiss()
            // Setting the state back to collapsed keeps the behavior from staying hidden, which
            // would leave the sheet invisible if this dialog is shown again.
            mDialogBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

}
