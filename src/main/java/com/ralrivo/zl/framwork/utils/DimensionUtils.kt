package com.ralrivo.zl.framwork.utils

import android.content.Context

object DimensionUtils {
    @JvmStatic
    fun dip2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}

/** dp to px with the application's density, e.g. getDp2px(12f) or getDp2px(100). */
fun getDp2px(dp: Number): Int = DimensionUtils.dip2px(Utils.getApp(), dp.toFloat())

@JvmName("getDp2pxOf")
fun Number.getDp2px(): Int = getDp2px(this)

val Float.dp2px: Int
    @JvmName("dp2pxOf") get() = getDp2px(this)
