/*
 * A full-screen pager that shows a list of image URLs passed in the intent, with a current/total
 * counter above it. It tracks the visible page in positionX, which is updated as pages are
 * selected. Both the download button and a long-press action sheet use positionX to pick the URL
 * and GIF flag to save. Saving starts a Glide file download, and DownloadImageListener copies the
 * result into the gallery. Storage permission is requested when the activity opens but is not
 * awaited, so the pager works either way.
 */
package com.mivelio.maoyou.common.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.NonNull
import androidx.core.app.ActivityCompat
import androidx.viewpager.widget.ViewPager

import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.jaeger.library.StatusBarUtil
import com.jakewharton.rxbinding3.view.clicks
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.widgets.PhotoViewViewPager
import com.mivelio.maoyou.base.widgets.dialog.ActionSheetDialog
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.common.adapter.ImageBrowserAdapter
import com.ralrivo.zl.framwork.wrapper.GlideApp

import java.util.ArrayList
import java.util.concurrent.TimeUnit

class ShowImageActivity : BaseActivity() {
    /**
     * Index of the visible image, or -1 when the start URL is not found in the list. Both save
     * paths skip saving while it is -1.
     */
    private var positionX: Int = 0

    override fun setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null)
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .navigationBarDarkIcon(false, 0.2f)
                .init()
    }


    override fun getContentResource(): Int {
        return R.layout.activity_show_image_from_web
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // Only the write permission is checked, but the request asks for both entries of
        // PERMISSIONS_STORAGE.
        val permission = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, @NonNull permissions: Array<String>, @NonNull grantResults: IntArray) {
        if (requestCode == REQUEST_EXTERNAL_STORAGE) {
            // An empty result means the request was interrupted, so nothing is reported.
            if (grantResults.isEmpty()) {
                return
            }
            // Only the first result is read, which corresponds to READ_EXTERNAL_STORAGE given the
            // array order.
            val isPermissionGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED
            if (!isPermissionGranted) {
                Toast.makeText(this, resources.getString(R.string.user_function_properly), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onInitData() {
        val imgUrls = intent.getStringArrayListExtra(IMAGE_URL_ALL)
        val url = intent.getStringExtra(IMAGE_URL)
        // The single-url startActivity overload sends a one-image IMAGE_URL_ALL. Without that
        // extra no pager, counter or save action is set up.
        if (imgUrls != null && imgUrls.size > 0) {
            // With 5 URLs and a start URL at index 2, the counter reads "3" over "/5".
            findViewById<TextView>(R.id.all_num).text = "/${imgUrls.size}"
            // indexOf gives -1 for a null or absent URL, which shows "0" until a page is selected.
            positionX = imgUrls.indexOf(url)
            findViewById<TextView>(R.id.curr_index).text = "${positionX + 1}";

            //给ViewPager设置适配器
            val imageBrowserAdapter = ImageBrowserAdapter(this, imgUrls)
            findViewById<PhotoViewViewPager>(R.id.vp_image_browser).adapter = imageBrowserAdapter
            findViewById<PhotoViewViewPager>(R.id.vp_image_browser).currentItem = positionX
            findViewById<PhotoViewViewPager>(R.id.vp_image_browser).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // Keeps positionX in step with the pager so saves target the image on screen.
                override fun onPageSelected(position: Int) {
                    positionX = position
                    findViewById<TextView>(R.id.curr_index).text = "${positionX + 1}";
                }

            })

            addSubscription(
                    findViewById<TextView>(R.id.download_img_tx)
                            .clicks()
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                if (positionX != -1 && imgUrls.size > 0) {
                                    // picIsGifList is indexed in step with imgUrls and picks the
                                    // saved file's extension.
                                    downloadImage(imgUrls[positionX], imageBrowserAdapter.picIsGifList[positionX])
                                }
                            }
            )

            imageBrowserAdapter.setLongClickListener(object : ImageBrowserAdapter.OnLongClickListener {
                // The sheet saves the image at positionX, not the position passed in.
                override fun onLongClick(position: Int) {
                    // isFinishing stops the dialog from being shown on an activity that is
                    // closing.
                    if (!isFinishing && positionX != -1 && imgUrls.size > 0) {
                        ActionSheetDialog(this@ShowImageActivity)
                                .builder().setCancelable(true).setCanceledOnTouchOutside(true)
                                .addSheetItem("保存图片") {
                                    downloadImage(imgUrls[positionX], imageBrowserAdapter.picIsGifList[positionX])
                                }.show()
                    }
                }
            })
        }

    }


    override fun setListener() {
    }

    private fun downloadImage(imgUrl: String, isGif: Boolean) {
        // submit() downloads into a file without a view target; saving and toasts are handled
        // entirely by the listener.
        GlideApp.with(this)
                .download(imgUrl)
                .listener(DownloadImageListener(isGif, this))
                .submit()
    }


    companion object {
        /**
         * Intent extra keys: IMAGE_URL names the image to open first, IMAGE_URL_ALL carries the
         * whole list.
         */
        val IMAGE_URL = "image"
        val IMAGE_URL_ALL = "images"
        private const val REQUEST_EXTERNAL_STORAGE = 1
        private val PERMISSIONS_STORAGE = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        /**
         * url picks the starting page; a null or unmatched url leaves positionX at -1.
         */
        fun startActivity(context: Context, urls: ArrayList<String>, url: String?) {
            val intent = Intent(context, ShowImageActivity::class.java)
            intent.putStringArrayListExtra(IMAGE_URL_ALL, urls)
            intent.putExtra(IMAGE_URL, url)
            context.startActivity(intent)
        }

        fun startActivity(context: Context, url: String) {
            val intent = Intent(context, ShowImageActivity::class.java)
            // Wraps the single URL in a one-element list so onInitData sets up the pager and save
            // actions.
            intent.putStringArrayListExtra(IMAGE_URL_ALL, arrayListOf(url))
            intent.putExtra(IMAGE_URL, url)
            context.startActivity(intent)
        }
    }
}
