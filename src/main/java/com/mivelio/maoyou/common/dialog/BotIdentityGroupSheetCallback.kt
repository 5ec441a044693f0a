/*
 * Closes the identity group bottom sheet once it is swiped hidden, then resets the behavior to
 * collapsed rather than leaving it hidden.
 */
package com.mivelio.maoyou.common.dialog

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BotIdentityGroupSheetCallback(private val bottomSheetDialog: BottomSheetDialog?, private val mDialogBehavior: BottomSheetBehavior<View>) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(sheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            // Throws if the sheet reaches the hidden state with a null dialog.
            bottomSheetDialog!!.dismiss()
            mDialogBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Sliding needs no handling here.
     */
    override fun onSlide(sheet: View, slideOffset: Float) {
    }

}
