// Stand-in for KulaKeyboard's KeyboardStatePopupWindow (com.freddy.kulakeyboard.library), written from the app's calls.
package com.freddy.kulakeyboard.library

import android.app.Activity
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.PopupWindow

/**
 * Detects the soft keyboard: an invisible zero-width, full-height popup with ADJUST_RESIZE is shown
 * over the anchor's window; when its visible frame shrinks by more than 1/5 of the screen the
 * keyboard counts as open and the shrink is its height.
 */
class KeyboardStatePopupWindow(private val activity: Activity, anchor: View) : PopupWindow(activity),
    ViewTreeObserver.OnGlobalLayoutListener {

    interface OnKeyboardStateListener {
        fun onOpened(keyboardHeight: Int)
        fun onClosed()
    }

    private val probe = View(activity)
    private var listener: OnKeyboardStateListener? = null
    private var maxBottom = 0
    private var openedHeight = 0

    init {
        contentView = probe
        width = 0
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(0))
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        inputMethodMode = INPUT_METHOD_NEEDED
        probe.viewTreeObserver.addOnGlobalLayoutListener(this)
        anchor.post {
            if (!activity.isFinishing && anchor.windowToken != null && !isShowing) {
                showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0)
            }
        }
    }

    fun setOnKeyboardStateListener(listener: OnKeyboardStateListener?) {
        this.listener = listener
    }

    override fun onGlobalLayout() {
        val r = Rect()
        probe.getWindowVisibleDisplayFrame(r)
        if (r.bottom > maxBottom) maxBottom = r.bottom
        val height = maxBottom - r.bottom
        if (height > activity.resources.displayMetrics.heightPixels / 5) {
            if (height != openedHeight) {
                openedHeight = height
                listener?.onOpened(height)
            }
        } else if (openedHeight != 0) {
            openedHeight = 0
            listener?.onClosed()
        }
    }

    override fun dismiss() {
        probe.viewTreeObserver.removeOnGlobalLayoutListener(this)
        super.dismiss()
    }
}
