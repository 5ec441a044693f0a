/*
 * Puts the given text on the clipboard through the application context; a null text is copied as
 * empty text.
 */
package com.mivelio.maoyou.base.utils

import com.ralrivo.zl.framwork.utils.Utils
import com.ralrivo.zl.framwork.utils.copyText

/**
 * 复制到剪切板
 */
object ClipBoardUtils {
    @JvmStatic
    fun copy(text: CharSequence?) {
        Utils.getApp().copyText(text ?: "")
    }
}
