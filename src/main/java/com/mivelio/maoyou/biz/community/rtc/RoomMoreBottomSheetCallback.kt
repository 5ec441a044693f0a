/*
 * Watches a bottom sheet's behaviour and closes its dialog once the sheet is swiped fully hidden.
 * Slide events are ignored.
 */
package com.mivelio.maoyou.biz.community.rtc

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class RoomMoreBottomSheetCallback(
    private val bottomSheetDialog: BottomSheetDialog?,
    private val dialogBehavior: BottomSheetBehavior<View>
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            // The dialog is nullable but dereferenced with !!, so it must be non-null whenever the
            // sheet reaches the hidden state.
            bottomSheetDialog!!.dismiss()
            // Resetting to collapsed keeps the behaviour from staying in the hidden state after
            // dismissal.
            dialogBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
