/*
 * Builds Glide requests that put an image, usually from a URL, into an ImageView in four shapes: a
 * circle crop, a center crop with rounded corners, a center crop under a drawable mask, or
 * unchanged. Each call starts a new request through Glide.with(context) or GlideApp.with(context)
 * and hands it to into(iv), which replaces any request already running on that view. Masked loads
 * run on the Bitmap pipeline with CenterCrop first and the mask second. With avatarType 1, they
 * switch to the hexagon mask and add an x-oss-process resize to the URL. Overloads differ in the
 * placeholder or error source (resource id or Drawable) and in whether a listener is given.
 */
package com.ralrivo.zl.framwork.wrapper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.ralrivo.zl.framwork.R
import com.ralrivo.zl.framwork.utils.getDp2px
import jp.wasabeef.glide.transformations.MaskTransformation

/**
 * Glide helpers; callable as ImageLoad.displayX(...) from Kotlin and Java.
 */
object ImageLoad {
    /**
     * Circle Image
     * @param emptyImg empty resource.
     */
    @JvmStatic
    fun displayCircleImage(context: Context, url: String?, emptyImg: Int, iv: ImageView) {
        // The same emptyImg serves as placeholder and error image, so the view shows it while
        // loading and keeps it when the load fails; CircleCrop is applied to the loaded image
        // only, not to these drawables.
        Glide.with(context)
                .load(url)
                .transform(CircleCrop())
                .apply(
                    RequestOptions()
                        .placeholder(emptyImg)
                        .error(emptyImg)
                )
                .into(iv)
    }

    @JvmStatic
    fun displayCircleImage(context: Context, url: String?, emptyImg: Drawable, iv: ImageView) {
        // Same request as the overload above, with a Drawable in place of a resource id for
        // placeholder and error.
        Glide.with(context)
            .load(url)
            .transform(CircleCrop())
            .apply(
                RequestOptions()
                    .placeholder(emptyImg)
                    .error(emptyImg)
            )
            .into(iv)
    }

    /**
     * 遮罩头像，avatarType 为 1 时使用六边形遮罩
     */
    @JvmStatic
    fun displaySuperElipseImage(context: Context, url: String?, iv: ImageView,avatarType:Int? = 0) {
        // Only avatarType 1 takes the hexagon path; null and the default 0, like any other value,
        // fall to the bg_default_mask branch.
        if(avatarType!=null && avatarType ==1) {
            // For example a.png becomes a.png?x-oss-process=image/resize,m_lfit,w_N/quality,q_90
            // and a.png?v=2 becomes a.png?v=2&x-oss-process=..., with N the value of
            // getDp2px(100); a null url, or one that already holds x-oss-process, is loaded
            // unchanged.
            val urlStr =
                    if(url==null || url.indexOf("x-oss-process")!=-1){
                        url
                    }else {
                        "$url${if (url.contains("?")) "&" else "?"}x-oss-process=image/resize,m_lfit,w_${getDp2px(100)}/quality,q_90"
                    }
            // The image is center-cropped to the view's size before the mask is laid over it; the
            // common_default_logo placeholder is shown unmasked.
            GlideApp.with(context)
                    .asBitmap()
                    .load(urlStr)
                    .placeholder(R.mipmap.common_default_logo)
                    .transform(MultiTransformation(CenterCrop(), MaskTransformation(R.drawable.bg_default_hexagon)))
                    .into(iv)
        }else {
            GlideApp.with(context)
                    .asBitmap()
                    .load(url)
                    .placeholder(R.mipmap.common_default_logo)
                    .transform(MultiTransformation(CenterCrop(), MaskTransformation(R.drawable.bg_default_mask)))
                    .into(iv)
        }
    }

    @JvmStatic
    fun displaySuperElipseImage(context: Context, url: String?, iv: ImageView,avatarType:Int? = 0,listener: RequestListener<Drawable>? = null) {
        // No separate null check is needed here, since null == 1 is simply false in Kotlin.
        if(avatarType ==1) {
            // A URL that already carries an x-oss-process directive is kept as is, so that resize
            // parameters are never appended twice. Otherwise a resize to getDp2px(100) pixels wide at
            // quality 90 is appended after a "?", or after a "&" when a query is already present.
            val urlStr =
                    if(url==null || url.indexOf("x-oss-process")!=-1){
                        url
                    }else {
                        "$url${if (url.contains("?")) "&" else "?"}x-oss-process=image/resize,m_lfit,w_${getDp2px(100)}/quality,q_90"
                    }
            // The listener is typed for Drawable while this request yields a Bitmap, so it cannot
            // be attached with listener(); a custom BitmapImageViewTarget forwards the outcome to
            // it instead.
            GlideApp.with(context)
                    .asBitmap()
                    .load(urlStr)
                    .placeholder(R.mipmap.common_default_logo)
                    .transform(
                            MultiTransformation(
                                    CenterCrop(),
                                    MaskTransformation(R.drawable.bg_default_hexagon)
                            )
                    )
                    .into(object: BitmapImageViewTarget(iv){
                        override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                        ) {
                            // The bitmap is set on the view directly instead of through super, so
                            // any transition Glide would run is skipped.
                            iv.setImageBitmap(resource)
                            // Every argument except isFirstResource is passed as null, and
                            // isFirstResource is always false, so a listener learns only that the
                            // load succeeded; its return value is ignored.
                            listener?.onResourceReady(null,null,null, null, false)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            // super keeps Glide's own failure handling, which puts the passed-in
                            // error drawable on the view, before the listener hears of the failure
                            // with null arguments.
                            super.onLoadFailed(errorDrawable)
                            listener?.onLoadFailed(null, null, null, false)
                        }

                    })
        }else {
            // Same forwarding as the hexagon branch, but with the unchanged url and
            // bg_default_mask.
            GlideApp.with(context)
                    .asBitmap()
                    .load(url)
                    .placeholder(R.mipmap.common_default_logo)
                    .transform(MultiTransformation(CenterCrop(), MaskTransformation(R.drawable.bg_default_mask)))
                    .into(object: BitmapImageViewTarget(iv){
                        override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                        ) {
                            iv.setImageBitmap(resource)
                            listener?.onResourceReady(null,null,null, null, false)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            listener?.onLoadFailed(null, null, null, false)
                        }

                    })
        }
    }

    /**
     * Crops first and rounds after, so the corners, whose radius RoundedCorners takes in pixels,
     * sit on the edges of the cropped image rather than the source; only a placeholder is set, not
     * an error image.
     */
    @JvmStatic
    fun displayRoundRadiusImage(context: Context, url: String?, emptyImg: Int, roundingRadius: Int, iv: ImageView) {
        Glide.with(context)
            .load(url)
            .transform(CenterCrop(), RoundedCorners(roundingRadius))
            .placeholder(emptyImg)
            .into(iv)
    }

    @JvmStatic
    fun displayRoundRadiusImage(context: Context, url: String?, roundingRadius: Int, iv: ImageView) {
        // Uses image_loading as the placeholder for callers that pass none.
        displayRoundRadiusImage(context, url, R.drawable.image_loading, roundingRadius, iv)
    }

    /**
     * Drawable form of the first displayRoundRadiusImage.
     */
    @JvmStatic
    fun displayRoundRadiusImage(context: Context, url: String?, emptyImg: Drawable, roundingRadius: Int, iv: ImageView) {
        Glide.with(context)
            .load(url)
            .transform(CenterCrop(), RoundedCorners(roundingRadius))
            .placeholder(emptyImg)
            .into(iv)
    }

    @JvmStatic
    fun displaySuperElipseImageAsBitmap(
        context: Context,
        url: String?,
        emptyImg: Int,
        iv: ImageView
    ) {
        // Like the bg_default_mask branch of displaySuperElipseImage, but with a caller-chosen
        // placeholder and no URL rewrite.
        GlideApp.with(context)
            .asBitmap()
            .load(url)
            .placeholder(emptyImg)
            .transform(MultiTransformation(CenterCrop(), MaskTransformation(R.drawable.bg_default_mask)))
            .into(iv)
    }

    @JvmStatic
    fun displaySuperElipseImageAsBitmap(
        context: Context,
        url: String?,
        emptyImg: Int,
        iv: ImageView,
        avatarType:Int?
    ) {
        // Only avatarType 1 selects the hexagon mask; null or any other value uses
        // bg_default_mask.
        if(avatarType!=null && avatarType ==1) {
            // Same rewrite rule as displaySuperElipseImage, except the appended resize mode is
            // m_fixed rather than m_lfit, so the two helpers build different URLs, and with them
            // separate cache entries, for the same avatar.
            val urlStr =
                    if(url==null || url.indexOf("x-oss-process")!=-1){
                        url
                    }else {
                        "$url${if (url.contains("?")) "&" else "?"}x-oss-process=image/resize,m_fixed,w_${getDp2px(100)}/quality,q_90"
                    }
            GlideApp.with(context)
                    .asBitmap()
                    .load(urlStr)
                    .placeholder(emptyImg)
                    .transform(MultiTransformation(CenterCrop(), MaskTransformation(R.drawable.bg_default_hexagon)))
                    .into(iv)
        }else {
            GlideApp.with(context)
                    .asBitmap()
                    .load(url)
                    .placeholder(emptyImg)
                    .transform(MultiTransformation(CenterCrop(), MaskTransformation(R.drawable.bg_default_mask)))
                    .into(iv)
        }
    }

    @JvmStatic
    fun displaySuperElipseImageAsBitmap(context: Context, url: String?, iv: ImageView) {
        // Fixed common_default_logo placeholder and no avatarType handling, as in the plain branch
        // of displaySuperElipseImage.
        GlideApp.with(context)
            .asBitmap()
            .load(url)
            .placeholder(R.mipmap.common_default_logo)
            .transform(MultiTransformation(CenterCrop(), MaskTransformation(R.drawable.bg_default_mask)))
            .into(iv)
    }

    @JvmStatic
    fun displayRoundRadiusImageAsBitmap(
            context: Context,
            url: String?,
            roundingRadius: Int,
            iv: ImageView
    ) {
        // Neither placeholder nor error image is set, so the view is left empty while loading and
        // after a failure.
        GlideApp.with(context)
                .asBitmap()
                .load(url)
                .transform(CenterCrop(),RoundedCorners(roundingRadius))
                .into(iv)
    }

    @JvmStatic
    fun displayImage(context: Context, url: Any?, emptyImg: Int, iv: ImageView) {
        // url is Any?, so any model that Glide's load accepts can be passed; emptyImg is only the
        // error image, and nothing is shown while loading.
        Glide.with(context)
            .load(url)
            .error(emptyImg)
            .into(iv)
    }

    @JvmStatic
    fun displayImage(context: Context, url: Any?, emptyImg: Int, iv: ImageView, requestListener: RequestListener<Drawable>) {
        // Glide calls requestListener before the view is updated; if it returns true from either
        // callback, Glide leaves the view as it is and the caller must set it.
        Glide.with(context)
            .load(url)
            .error(emptyImg)
            .listener(requestListener)
            .into(iv)
    }

    @JvmStatic
    fun displayImage(context: Context, url: Any?, emptyImg: Drawable, iv: ImageView) {
        // Here the Drawable is the error image, while the fixed image_loading resource is the
        // placeholder.
        Glide.with(context)
                .load(url)
                .error(emptyImg)
                .placeholder(R.drawable.image_loading)
                .into(iv)
    }

    @JvmStatic
    fun displayImage(context: Context, url: Any?, iv: ImageView) {
        // image_loading serves as the error image only; nothing is shown during the load.
        Glide.with(context)
                .load(url)
                .error(R.drawable.image_loading)
                .into(iv)
    }

    @JvmStatic
    fun displayImage(context: Context, url: Any?, iv: ImageView, requestListener: RequestListener<Drawable>) {
        Glide.with(context)
                .load(url)
                .error(R.drawable.image_loading)
                .listener(requestListener)
                .into(iv)
    }

    /**
     * Differs from displayImage(context, url, iv) only in also showing image_loading while the
     * request runs.
     */
    @JvmStatic
    fun displayImage2(context: Context, url: Any?, iv: ImageView) {
        Glide.with(context)
            .load(url)
            .error(R.drawable.image_loading)
            .placeholder(R.drawable.image_loading)
            .into(iv)
    }

    @JvmStatic
    fun displayImageAsBitmap(
        context: Context,
        url: Any?,
        emptyImg: Int,
        iv: ImageView
    ) {
        // DiskCacheStrategy.RESOURCE keeps only the decoded and transformed result on disk, not
        // the original download, so a later request at another size fetches the source again.
        GlideApp.with(context).asBitmap().load(url)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .placeholder(emptyImg)
            .into(iv)
    }
}
