package com.mivelio.maoyou.base.utils

import com.ralrivo.zl.framwork.utils.sp.SPFactory
import java.util.UUID

/**
 * The device id the app reports: made once, then kept in the fixed preferences.
 */
object DeviceUUIDUtils {
    private const val KEY_DEVICE_UUID = "device_uuid"

    @JvmStatic
    fun getUUID(): String {
        val sp = SPFactory.getFixSp()
        return sp.getString(KEY_DEVICE_UUID, null) ?: UUID.randomUUID().toString().also {
            sp.edit().putString(KEY_DEVICE_UUID, it).apply()
        }
    }
}
