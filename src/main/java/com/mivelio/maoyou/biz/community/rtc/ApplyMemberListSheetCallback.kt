/*
 * Watches a bottom sheet's state and dismisses the owning dialog once the sheet is swiped to
 * hidden.
 */
package com.mivelio.maoyou.biz.community.rtc

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class ApplyMemberListSheetCallback(
    private val bottomSheetDialog: BottomSheetDialog,
    private val dialogBehavior: BottomSheetBehavior<View>
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheetDialog.dismiss()
            // Resets the behavior to collapsed so a later show of the same dialog does not start
            // from the hidden state.
            dialogBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }
}
