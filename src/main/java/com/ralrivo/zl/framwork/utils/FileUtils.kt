package com.ralrivo.zl.framwork.utils

import android.content.Context
import java.io.File

object FileUtils {
    /** The app's external files folder (internal files folder when there is none). */
    @JvmStatic
    fun getFilePath(context: Context?): String {
        val ctx = context ?: Utils.getApp()
        return (ctx.getExternalFilesDir(null) ?: ctx.filesDir).absolutePath
    }

    /** Copies src over dest (creating its folder), then runs onDone; false if the copy failed. */
    @JvmStatic
    fun copyFile(src: File, dest: File, onDone: Runnable?): Boolean {
        return try {
            dest.parentFile?.mkdirs()
            src.copyTo(dest, overwrite = true)
            onDone?.run()
            true
        } catch (e: Exception) {
            Logger.e("copyFile: $e")
            false
        }
    }

    @JvmStatic
    fun deleteFile(file: File?): Boolean = file != null && (!file.exists() || file.deleteRecursively())
}
