/*
 * Ties a community bottom sheet's behavior to its dialog, so that hiding the sheet dismisses the
 * dialog and returns the behavior to collapsed.
 */
package com.mivelio.maoyou.common.dialog

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class CommunitySheetCallback(private val bottomSheetDialog: BottomSheetDialog,
                             private val dialogBehavior:BottomSheetBehavior<View>): BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Only the hidden state triggers cleanup; every other state change is ignored.
        if (newState == BottomSheetBehavior.STATE_HIDDEN){
            bottomSheetDialog.dismiss()
            // Without this reset, the behavior would stay hidden and a later show of the same
            // dialog would display nothing.
            dialogBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
