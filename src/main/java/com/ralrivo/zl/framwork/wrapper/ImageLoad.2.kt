@file:JvmName("ImageLoad")
@file:JvmMultifileClass

package com.ralrivo.zl.framwork.wrapper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.ralrivo.zl.framwork.R
import com.ralrivo.zl.framwork.utils.getDp2px

import jp.wasabeef.glide.transformations.MaskTransformation

fun displayImage(
    context: Context,
    url: Any?,
    emptyImg: Int,
    iv: ImageView
) {
    // RESOURCE caches only the decoded, transformed result on disk, not the source data, so a
    // change of size or transformation forces a fresh fetch.
    GlideApp.with(context).load(url)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .placeholder(emptyImg)
        .into(iv)
}

fun displayImage(
    context: Context,
    url: Any?,
    emptyImg: Int,
    iv: ImageView,
    listener: RequestListener<Drawable>
) {
    GlideApp.with(context).load(url)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .placeholder(emptyImg)
        .listener(listener)
        .into(iv)
}

fun displayImageAsBitmap(
    context: Context,
    url: Any?,
    emptyImg: Int,
    iv: ImageView
) {
    GlideApp.with(context).asBitmap().load(url)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .placeholder(emptyImg)
        .into(iv)
}

fun displayImage(
    context: Context,
    url: Any?,
    emptyImg: Drawable,
    iv: ImageView
) {
    GlideApp.with(context).load(url)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .placeholder(emptyImg)
        .into(iv)
}

fun displayImage(context: Context, url: Any?, iv: ImageView) {
    // The default logo doubles as the error image, so a failed or null url still shows it.
    GlideApp.with(context).load(url)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .apply(
            RequestOptions()
                .priority(Priority.HIGH)
                .placeholder(R.mipmap.common_default_logo)
                .error(R.mipmap.common_default_logo)
        )
        .into(iv)
}

fun displayImage2(context: Context, url: Any?, iv: ImageView) {
    // asBitmap decodes a single frame, so animated sources are shown still.
    GlideApp.with(context).asBitmap().load(url)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .apply(RequestOptions()
                    .priority(Priority.HIGH)
                    .placeholder(R.mipmap.common_default_logo)
                    .error(R.mipmap.common_default_logo)
            )
            .into(iv)
}

fun displayImage(
    context: Context,
    url: Any?,
    iv: ImageView,
    listener: RequestListener<Drawable>
) {
    GlideApp.with(context)
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .apply(
            RequestOptions()
                .priority(Priority.HIGH)
                .placeholder(R.mipmap.common_default_logo)
                .error(R.mipmap.common_default_logo)
        )
        .listener(listener)
        .into(iv)
}

fun displayCircleImage(context: Context, url: String?, emptyImg: Int, iv: ImageView) {
    // No disk cache strategy is set here, so Glide's default applies, unlike displayImage.
    GlideApp.with(context).load(url).placeholder(emptyImg).transform(CircleCrop()).into(iv)
}

fun displayCircleImage(context: Context, url: String?, emptyImg: Drawable, iv: ImageView) {
    GlideApp.with(context).load(url).placeholder(emptyImg).transform(CircleCrop()).into(iv)
}



/**
 * 遮罩头像，avatarType 为 1 时使用六边形遮罩
 */
fun displaySuperElipseImage(context: Context, url: String?, iv: ImageView,avatarType:Int? = 0) {
    // Same rule as the overload below: only avatarType 1 gets the hexagon mask and the appended
    // resize parameters.
    if(avatarType!=null && avatarType ==1) {
        val urlStr =
                if(url!=null && url.indexOf("x-oss-process")!=-1){
                    url
                }else {
                    "$url?x-oss-process=image/resize,m_lfit,w_${getDp2px(100)}/quality,q_90"
                }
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
fun displaySuperElipseImage(context: Context, url: String?, iv: ImageView,avatarType:Int? = 0,listener: RequestListener<Drawable>? = null) {
    // Only the value 1 selects the hexagon branch; null, the default 0 and any other value fall
    // through to the rounded mask.
    if(avatarType ==1) {
        // A URL that already carries an x-oss-process directive is kept as is, so that resize
        // parameters are never appended twice. Otherwise a resize to getDp2px(100) pixels wide at
        // quality 90 is appended after a "?".
        val urlStr =
                if(url!=null && url.indexOf("x-oss-process")!=-1){
                    url
                }else {
                    "$url?x-oss-process=image/resize,m_lfit,w_${getDp2px(100)}/quality,q_90"
                }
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
                .into(object: SimpleTarget<Bitmap>(){
                    override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                    ) {
                        iv.setImageBitmap(resource)
                        // The listener's return value is ignored, because the bitmap has already
                        // been set.
                        listener?.onResourceReady(null,null,null, null, false)
                    }

                })
    }else {
        GlideApp.with(context)
                .asBitmap()
                .load(url)
                .placeholder(R.mipmap.common_default_logo)
                .transform(MultiTransformation(CenterCrop(), MaskTransformation(R.drawable.bg_default_mask)))
                .into(object: SimpleTarget<Bitmap>(){
                    override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                    ) {
                        iv.setImageBitmap(resource)
                        listener?.onResourceReady(null,null,null, null, false)
                    }

                })
    }
}

fun displaySuperElipseImageAsBitmap(context: Context, url: String?, iv: ImageView) {
    GlideApp.with(context)
        .asBitmap()
        .load(url)
        .placeholder(R.mipmap.common_default_logo)
        .transform(MultiTransformation(CenterCrop(), MaskTransformation(R.drawable.bg_default_mask)))
        .into(iv)
}

fun displaySuperElipseImageAsBitmap(
    context: Context,
    url: String?,
    emptyImg: Int,
    iv: ImageView
) {
    GlideApp.with(context)
        .asBitmap()
        .load(url)
        .placeholder(emptyImg)
        .transform(MultiTransformation(CenterCrop(), MaskTransformation(R.drawable.bg_default_mask)))
        .into(iv)
}

fun displaySuperElipseImageAsBitmap(
    context: Context,
    url: String?,
    emptyImg: Int,
    iv: ImageView,
    avatarType:Int?
) {
    // This overload appends m_fixed where the others append m_lfit, so the same URL can be
    // processed differently here.
    if(avatarType!=null && avatarType ==1) {
        val urlStr =
                if(url!=null && url.indexOf("x-oss-process")!=-1){
                    url
                }else {
                    "$url?x-oss-process=image/resize,m_fixed,w_${getDp2px(100)}/quality,q_90"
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

/**
 * roundingRadius:圆角半径
 */
fun displayRoundRadiusImage(
    context: Context,
    url: String?,
    emptyImg: Int,
    roundingRadius: Int,
    iv: ImageView
) {
    GlideApp.with(context)
        .load(url)
        .placeholder(emptyImg)
        .transform(CenterCrop(),RoundedCorners(roundingRadius))
        .addListener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false leaves Glide to apply its normal failure handling, so this
                // listener changes nothing.
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false lets Glide set the resource on iv.
                return false
            }
        })
        .into(iv)
}
fun displayRoundRadiusImage(
        context: Context,
        url: String?,
        roundingRadius: Int,
        iv: ImageView
) {
    GlideApp.with(context)
            .load(url)
            .transform(CenterCrop(),RoundedCorners(roundingRadius))
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                ): Boolean {
                    return false
                }
            })
            .into(iv)
}
fun displayRoundRadiusImageAsBitmap(
        context: Context,
        url: String?,
        roundingRadius: Int,
        iv: ImageView
) {
    // This is the Bitmap form of the overload above, with no placeholder and no listener.
    GlideApp.with(context)
            .asBitmap()
            .load(url)
            .transform(CenterCrop(),RoundedCorners(roundingRadius))
            .into(iv)
}
/**
 * roundingRadius:圆角半径
 */
fun displayRoundRadiusImage(
    context: Context,
    url: String?,
    emptyImg: Drawable,
    roundingRadius: Int,
    iv: ImageView
) {
    // Without CenterCrop, the corners are rounded on the whole decoded image rather than on a crop
    // that fills iv.
    GlideApp.with(context)
        .load(url)
        .placeholder(emptyImg)
        .transform(RoundedCorners(roundingRadius))
        .into(iv)
}
