/*
 * Closes the given bottom-sheet dialog once the sheet is swiped down to hidden, and afterwards
 * resets its behavior to collapsed so it does not stay hidden; slide progress is not used.
 */
package com.mivelio.maoyou.common.dialog

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class XiyouduChooseBottomSheetCallback(private val bottomSheetDialog: BottomSheetDialog, private val mDialogBehavior: BottomSheetBehavior<View>) :
    BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (BottomSheetBehavior.STATE_HIDDEN == newState){
            bottomSheetDialog.dismiss()
            mDialogBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {

    }
}
