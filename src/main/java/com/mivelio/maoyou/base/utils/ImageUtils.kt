package com.mivelio.maoyou.base.utils

import android.content.Context
import android.graphics.BitmapFactory

/**
 * Image size helpers for the image browser.
 */
object ImageUtils {

    /** The scale at which the image file fills the screen's width; 1 when its size is unknown. */
    @JvmStatic
    fun getImageScale(context: Context, path: String): Float {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        if (options.outWidth <= 0) {
            return 1f
        }
        return context.resources.displayMetrics.widthPixels.toFloat() / options.outWidth
    }
}
