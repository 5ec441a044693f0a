/*
 * Watches a bottom sheet's state and, once it reaches the hidden state, dismisses the owning
 * dialog and resets the behavior to collapsed.
 */
package com.mivelio.maoyou.common.dialog

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class CloseAccountSheetCallback(private val bottomSheetDialog: BottomSheetDialog,
                                private val dialogBehavior:BottomSheetBehavior<View>): BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Only STATE_HIDDEN is acted on; dragging, settling, expanded and collapsed states pass
        // through with no effect.
        if (newState == BottomSheetBehavior.STATE_HIDDEN){
            bottomSheetDialog.dismiss()
            // Resetting to collapsed keeps a reused dialog from opening hidden the next time it is
            // shown.
            dialogBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
