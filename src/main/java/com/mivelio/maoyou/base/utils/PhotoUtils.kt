/*
 * Wraps an image picker for multi-selection and single-image cropping, and an image previewer for
 * full-screen viewing. The picker and crop calls each configure a WeChat-styled builder and launch
 * it on the context cast to AppCompatActivity. They then hand the chosen items to the caller's
 * OnImagePickCompleteListener. The preview call turns each URL into an ImageInfo with an original
 * and a thumbnail address. Where needed it rewrites or appends x-oss-process parameters, then
 * starts the viewer at the given index.
 */
package com.mivelio.maoyou.base.utils

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import cc.shinichi.library.ImagePreview
import cc.shinichi.library.bean.ImageInfo
import com.ralrivo.zl.framwork.utils.Utils
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.data.OnImagePickCompleteListener
import com.ypx.imagepicker.style.WeChatPresenter

class PhotoUtils {
    companion object {
        /**
         * 裁剪模式
         */
        const val CROP_MODE_CIRCLE = 0
        /**
         * doSelectPhotoOrCameraCrop maps square to a 1:1 ratio, long to 750:300 (2.5:1) and long2
         * to 500:300 (5:3), while circle uses cropAsCircle.
         */
        const val CROP_MODE_SQUARE = 1
        const val CROP_MODE_LONG = 2
        const val CROP_MODE_LONG2 = 3


        /**
         * 相册
         * @param context
         * @param maxChooseNum    最大可选择图片数目
         * @param listener            选择监听回调
         */
        fun doSelectPhotoOrCamera(context: Context, maxChooseNum: Int, listener: OnImagePickCompleteListener) {
            // Passes isOriginal as false, so this overload never requests original images.
            doSelectPhotoOrCamera(context, false, maxChooseNum, listener)
        }

        /**
         * 相册
         * @param context
         * @param isOriginal     选择的图片是否原图
         * @param maxChooseNum    最大可选择图片数目
         * @param listener            选择监听回调
         */
        fun doSelectPhotoOrCamera(context: Context, isOriginal: Boolean,
                                  maxChooseNum: Int, listener: OnImagePickCompleteListener) {
            // Only images are listed, in four columns with a camera tile. The selection mode
            // follows maxChooseNum: 9 gives mode 1, while 1 or 0 both give mode 0.
            ImagePicker.withMulti(WeChatPresenter())
                    .setMaxCount(maxChooseNum)
                    .setColumnCount(4)
                    .mimeTypes(MimeType.ofImage())
                    // 多选为1，单选为0
                    .setSelectMode(if (maxChooseNum > 1) 1 else 0)
                    .setOriginal(isOriginal)
                    .setPreviewVideo(false)
                    .showCamera(true)
                    .setPreview(true)
                    .pick(context as AppCompatActivity) { items ->
                        listener.onImagePickComplete(items)
                    }
        }

        /**
         * 针对选择单张照片，需要裁剪
         * @param context
         * @param cropMode   CROP_MODE_CIRCLE
         * @param listener   选择监听回调
         */
        fun doSelectPhotoOrCameraCrop(context: Context, cropMode: Int, listener: OnImagePickCompleteListener) {
            // GIFs are filtered out of the list, and the crop frame keeps a minimum margin of 60dp
            // converted to pixels.
            val builder = ImagePicker.withMulti(WeChatPresenter())
                    .mimeTypes(MimeType.ofImage())
                    .showCamera(true)
                    .filterMimeTypes(MimeType.GIF)
                    .cropSaveInDCIM(false)
                    .cropRectMinMargin(getDp2px(60)) //裁剪框margin
                    .cropStyle(1) //裁剪框样式
                    .cropGapBackgroundColor(0)
            // Any cropMode outside the four constants leaves the builder without a shape or ratio
            // from this method.
            when (cropMode) {
                CROP_MODE_CIRCLE -> builder.cropAsCircle()
                CROP_MODE_SQUARE -> builder.setCropRatio(1, 1) //裁剪1:1
                CROP_MODE_LONG -> builder.setCropRatio(750, 300) //裁剪750:300
                CROP_MODE_LONG2 -> builder.setCropRatio(500, 300) //裁剪500:300
                else -> {
                }
            }
            // Same precondition as the picker: the cast throws unless context is an
            // AppCompatActivity.
            builder.crop(context as AppCompatActivity) { items ->
                listener.onImagePickComplete(items)
            }
        }

        /**
         * Wraps the single URL in a one-item list, and the default index of 0 opens that image.
         */
        fun doImagePreview(context: Context, url: String) {
            val urlList: MutableList<String> = ArrayList()
            urlList.add(url)
            doImagePreview(context, urlList)
        }

        /**
         * 图片预览
         * @param context
         * @param urlList 图片地址列表
         * @param index 起始位置
         */
        fun doImagePreview(context: Context, urlList: List<String>, index: Int = 0) {
            // One ImageInfo is built per URL in the same order, so index counts positions in
            // urlList.
            val imageInfoList: MutableList<ImageInfo> = ArrayList()
            for (url in urlList) {
                val imageInfo = ImageInfo()
                // Branches are tested in order: video-processing URLs, URLs already carrying image
                // processing, bare URLs on the oss-mivelio-2 host that do not end in gif, then
                // everything else.
                if (url.contains("?x-oss-process=video")) {
                    //视频
                    imageInfo.originUrl = url
                    // A video URL is used unchanged for both fields, so its processing string is
                    // kept.
                    imageInfo.thumbnailUrl = url
                } else if (url.contains("?x-oss-process=image")) {
                    //去掉原有处理参数，重新拼接
                    val newUrl = url.substring(0, url.indexOf("?x-oss-process=image"))
                    // For example, "a.jpg?x-oss-process=image/resize,w_100" is cut to "a.jpg". The
                    // original then gets an interlaced PNG suffix, and the thumbnail is resized to
                    // the screen width in pixels at quality 90. The bare-URL branch appends the
                    // same two suffixes without cutting.
                    imageInfo.originUrl = newUrl + "?x-oss-process=image/interlace,1/format,png"
                    //缩略图
                    imageInfo.thumbnailUrl = newUrl + "?x-oss-process=image/resize,m_lfit,w_" + Utils.getApp().resources.displayMetrics.widthPixels + "/quality,q_90/format,png"
                } else if (url.contains("oss-mivelio-2") && !url.endsWith("gif")) {
                    //原图
                    imageInfo.originUrl = url + "?x-oss-process=image/interlace,1/format,png"
                    //缩略图
                    imageInfo.thumbnailUrl = url + "?x-oss-process=image/resize,m_lfit,w_" + Utils.getApp().resources.displayMetrics.widthPixels + "/quality,q_90/format,png"
                } else {
                    // The fallback also catches gif URLs on that host, so they reach the viewer
                    // with no appended PNG conversion.
                    imageInfo.originUrl = url
                    imageInfo.thumbnailUrl = url
                }
                imageInfoList.add(imageInfo)
            }
            // The viewer starts at index, and the list is passed without a bounds check.
            ImagePreview.getInstance().setContext(context).setLoadStrategy(ImagePreview.LoadStrategy.Default) // 设置从第几张开始看（索引从0开始）
                    .setIndex(index)
                    .setImageInfoList(imageInfoList)
                    .start()
        }
    }
}
