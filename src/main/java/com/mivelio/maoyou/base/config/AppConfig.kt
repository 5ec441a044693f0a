package com.mivelio.maoyou.base.config

import com.mivelio.maoyou.base.utils.preferences.PreferenceConfig
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.sp.SPFactory

/**
 * Settings kept across launches: the soft keyboard's height, which the chat panels take as theirs.
 */
object AppConfig {

    /** The last keyboard height in px, or a default until the keyboard has been measured. */
    @JvmStatic
    fun readKeyboardHeight(): Int =
        SPFactory.getFixSp().getInt(PreferenceConfig.KEYBOARD_HEIGHT, getDp2px(260))

    @JvmStatic
    fun saveKeyboardHeight(height: Int) {
        SPFactory.getFixSp().edit().putInt(PreferenceConfig.KEYBOARD_HEIGHT, height).apply()
    }
}
