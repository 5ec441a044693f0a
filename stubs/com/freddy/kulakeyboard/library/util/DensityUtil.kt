// Stand-in for KulaKeyboard's DensityUtil (com.freddy.kulakeyboard.library.util), written from the app's calls.
package com.freddy.kulakeyboard.library.util

import android.content.Context

object DensityUtil {
    fun dp2px(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
