/*
 * A Glide listener that takes a downloaded image file and copies it into the DCIM Camera folder
 * under a timestamped name. When the copy succeeds, it deletes the downloaded file, broadcasts a
 * media scan for the new file and shows a success toast. Otherwise it shows an error toast. Toasts
 * go through the activity's runOnUiThread. A failed load is left to Glide's default handling.
 */
package com.mivelio.maoyou.common.ui

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.text.TextUtils

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.mivelio.maoyou.R
import com.ralrivo.zl.framwork.utils.FileUtils
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast

import java.io.File

class DownloadImageListener(private val isGif: Boolean, private val activity: ShowImageActivity) : RequestListener<File> {

        override fun onLoadFailed(e: GlideException?, model: Any, target: Target<File>, isFirstResource: Boolean): Boolean {
            return false
        }

        override fun onResourceReady(resource: File, model: Any, target: Target<File>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            // The folder path is built from the external storage root, and any missing directories
            // are created first.
            val galleryPath = Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator
            val appDir = File(galleryPath)
            if (!appDir.exists()) {
                appDir.mkdirs()
            }
            // The name is the current epoch milliseconds plus the extension, chosen by the isGif
            // flag passed in by the caller.
            val fileName = if (isGif) System.currentTimeMillis().toString() + ".gif" else System.currentTimeMillis().toString() + ".jpg"
            val file = File(appDir, fileName)

            FileUtils.copyFile(resource, file, null)
            // The copy counts as saved only if the destination exists and its byte length equals
            // the source's. Only then is the downloaded file deleted, so a partial copy leaves the
            // original in place.
            if (!TextUtils.isEmpty(resource.toString()) && file.exists() && file.length() == resource.length()) {
                FileUtils.deleteFile(resource)
                // 最后通知图库更新
                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                val uri = Uri.fromFile(file)
                intent.data = uri
                activity.sendBroadcast(intent)
                activity.runOnUiThread {
                    val successResource = activity.getString(R.string.toast_image_download_success)
                    showSuccessToast(successResource)
                }
            } else {
                activity.runOnUiThread {
                    showErrorToast("保存图片失败")
                }

            }
            // Returning false lets Glide go on to deliver the file to the request's target as
            // usual.
            return false
        }
}
