package com.ralrivo.zl.framwork.utils

import android.content.Context
import java.io.File
import java.text.DecimalFormat

object CacheUtils {
    /** Size of the internal and external cache folders, e.g. "0KB", "12.5MB". */
    @JvmStatic
    fun getCacheSize(context: Context?): String {
        if (context == null) return formatSize(0)
        return formatSize(dirSize(context.cacheDir) + dirSize(context.externalCacheDir))
    }

    /** Deletes everything under the internal and external cache folders. */
    @JvmStatic
    fun cleanApplicationCache(context: Context?) {
        if (context == null) return
        listOf(context.cacheDir, context.externalCacheDir).forEach { dir ->
            dir?.listFiles()?.forEach { it.deleteRecursively() }
        }
    }

    private fun dirSize(file: File?): Long = when {
        file == null || !file.exists() -> 0
        file.isFile -> file.length()
        else -> file.listFiles()?.sumOf { dirSize(it) } ?: 0
    }

    private fun formatSize(bytes: Long): String {
        val df = DecimalFormat("#.##")
        val kb = bytes / 1024.0
        return when {
            kb < 1024 -> df.format(kb) + "KB"
            kb < 1024 * 1024 -> df.format(kb / 1024) + "MB"
            else -> df.format(kb / 1024 / 1024) + "GB"
        }
    }
}
