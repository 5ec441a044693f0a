package com.mivelio.maoyou.common

import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/**
 * QR codes for the share posters (zxing).
 */
object QRCodeUtils {

    private const val SHARE_QR_SIZE = 400

    /**
     * A black-on-white QR code of content, SHARE_QR_SIZE pixels square with a one-module margin;
     * null for empty content or content too long to encode.
     */
    @JvmStatic
    fun createShareBitmap(content: String?): Bitmap? {
        if (TextUtils.isEmpty(content)) {
            return null
        }
        val hints = mapOf(
            EncodeHintType.CHARACTER_SET to "UTF-8",
            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.M,
            EncodeHintType.MARGIN to 1
        )
        val matrix = try {
            QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SHARE_QR_SIZE, SHARE_QR_SIZE, hints)
        } catch (e: WriterException) {
            return null
        }
        val width = matrix.width
        val height = matrix.height
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                pixels[y * width + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }
}
