package com.ralrivo.zl.framwork.utils

import android.app.Activity
import android.graphics.Rect

object KeyboardUtils {
    /** The keyboard counts as showing when the visible frame leaves more than a quarter of the window uncovered. */
    @JvmStatic
    fun isSoftShowing(activity: Activity): Boolean {
        val decor = activity.window?.peekDecorView() ?: return false
        val rect = Rect()
        decor.getWindowVisibleDisplayFrame(rect)
        val height = decor.rootView.height
        return height > 0 && height - rect.bottom > height / 4
    }
}
