package com.mivelio.maoyou.base.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import com.ralrivo.zl.framwork.utils.Utils
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import java.io.File

/**
 * Bitmaps for sharing and saving: a view drawn to a bitmap, a bitmap saved to the gallery, and an
 * image from base64 data.
 */
object BitmapUtil {

    /** Draws the view, at its laid-out size, into a new bitmap. */
    @JvmStatic
    fun convertBitmap(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * Saves the bitmap as a PNG named [name] in the gallery's Pictures and tells the user how it
     * went (its callers show nothing themselves); false when it fails.
     */
    @JvmStatic
    fun saveBmp2Gallery(context: Context, bmp: Bitmap, name: String): Boolean {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "$name.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        val resolver = context.contentResolver
        val saved = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)?.let { uri ->
            resolver.openOutputStream(uri)?.use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } ?: false
        if (saved) showSuccessToast("已保存到相册") else showErrorToast("保存失败")
        return saved
    }

    /**
     * Writes base64 image data (a "data:image/...;base64," prefix is allowed) to a cache file of
     * the given type (e.g. png) and returns its path.
     */
    @JvmStatic
    fun generateImage(data: String?, type: String?): String {
        val base64 = data.orEmpty().substringAfter("base64,")
        val file = File(Utils.getApp().cacheDir, "share_${System.currentTimeMillis()}.${type ?: "png"}")
        file.writeBytes(Base64.decode(base64, Base64.DEFAULT))
        return file.absolutePath
    }
}
