@file:JvmMultifileClass
@file:JvmName("ImageLoad")

package com.ralrivo.zl.framwork.wrapper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.ralrivo.zl.framwork.R
import com.ralrivo.zl.framwork.utils.DimensionUtils

/**
 * Circle Image
 * @param emptyImg empty resource.
 */
fun displayCircleImage(context: Context, url: String?, emptyImg: Int, iv: ImageView) {
    // The same drawable is used as placeholder and error, so a failed load looks the same as one
    // still running.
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

fun displayCircleImage(context: Context, url: String?, emptyImg: Drawable, iv: ImageView) {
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
 * A null or unmatched avatarType keeps the 14 dp radius and square_holder_image placeholder set
 * here.
 */
fun displaySuperElipseImage(context: Context, url: String?, iv: ImageView, avatarType: Int? = AvatarType.HEAD) {
    var roundRadius = DimensionUtils.dip2px(context, 14f).toFloat()
    var placeholderId = R.drawable.square_holder_image

    when(avatarType) {
        AvatarType.HEAD -> {
            roundRadius = DimensionUtils.dip2px(context, 14f).toFloat()
            placeholderId = R.drawable.square_holder_image
        }
        AvatarType.FEED -> {
            roundRadius = DimensionUtils.dip2px(context, 14f).toFloat()
            placeholderId = R.drawable.square_holder_image
        }
        AvatarType.GROUP_CARD -> {
            roundRadius = DimensionUtils.dip2px(context, 17f).toFloat()
            placeholderId = R.drawable.square_holder_image
        }
        AvatarType.TEMP_CHAT_GROUP -> {
            roundRadius = DimensionUtils.dip2px(context, 2f).toFloat()
            placeholderId = R.drawable.square_holder_image
        }
    }

    // A radius of zero or less loads with no placeholder.
    if (roundRadius > 0) {
        Glide.with(context)
                .load(url)
                .transform(CornerWithOvalTransformation(roundRadius))
                .placeholder(placeholderId)
                .into(iv)
    } else {
        Glide.with(context)
                .load(url)
                .transform(CornerWithOvalTransformation(roundRadius))
                .into(iv)
    }
}

/**
 * There is no placeholder here. If requestListener returns true, Glide leaves setting the result
 * or error on the view to the listener.
 */
fun displaySuperElipseImage(context: Context, url: String?, iv: ImageView, avatarType: Int? = AvatarType.HEAD, requestListener: RequestListener<Drawable>) {
    var roundRadius = DimensionUtils.dip2px(context, 14f).toFloat()

    when(avatarType) {
        AvatarType.HEAD -> {
            roundRadius = DimensionUtils.dip2px(context, 14f).toFloat()
        }
        AvatarType.FEED -> {
            roundRadius = DimensionUtils.dip2px(context, 14f).toFloat()
        }
        AvatarType.GROUP_CARD -> {
            roundRadius = DimensionUtils.dip2px(context, 17f).toFloat()
        }
        AvatarType.TEMP_CHAT_GROUP -> {
            roundRadius = DimensionUtils.dip2px(context, 2f).toFloat()
        }
    }

    Glide.with(context)
            .load(url)
            .transform(CornerWithOvalTransformation(roundRadius))
            .listener(requestListener)
            .into(iv)
}

/**
 * CenterCrop runs before RoundedCorners, so corners are cut on the cropped bounds. In the other
 * order the crop would trim the rounded edges away. RoundedCorners rejects a roundingRadius of
 * zero or less, and the radius is in pixels.
 */
fun displayRoundRadiusImage(context: Context, url: String?, emptyImg: Int, roundingRadius: Int, iv: ImageView) {
    Glide.with(context)
        .load(url)
        .transform(CenterCrop(), RoundedCorners(roundingRadius))
        .placeholder(emptyImg)
        .into(iv)
}

fun displayRoundRadiusImage(context: Context, url: String?, roundingRadius: Int, iv: ImageView) {
    displayRoundRadiusImage(context, url, R.drawable.image_loading, roundingRadius, iv)
}

fun displayRoundRadiusImage(context: Context, url: String?, emptyImg: Drawable, roundingRadius: Int, iv: ImageView) {
    Glide.with(context)
        .load(url)
        .transform(CenterCrop(), RoundedCorners(roundingRadius))
        .placeholder(emptyImg)
        .into(iv)
}

/**
 * Loads a rounded-corner image synchronously and sets it as a bitmap.
 * @param emptyImg empty resource.
 */
fun displaySuperElipseImageAsBitmap(context: Context, url: String?, emptyImg: Int, iv: ImageView) {
    // submit().get() blocks the calling thread until decoding ends, so it must run off the main
    // thread. It throws if the load fails, so setImageBitmap is reached only with a decoded
    // bitmap.
    val bitmap = Glide.with(context)
            .asBitmap()
            .load(url)
            .transform(CornerWithOvalTransformation(6f))
            .apply(
                    RequestOptions()
                            .override(80, 80)
                            .error(emptyImg)
            )
            .submit()
            .get()

    iv.setImageBitmap(bitmap)
}

fun displaySuperElipseImageAsBitmap(context: Context, url: String?, emptyImg: Int, iv: ImageView, avatarType: Int?) {
    // A null or unmatched avatarType keeps these defaults: 48 dp size and 14 dp radius.
    var iconSize = DimensionUtils.dip2px(context, 48f)
    var roundRadius = DimensionUtils.dip2px(context, 14f).toFloat()

    when(avatarType) {
        AvatarType.HEAD -> {
            iconSize = DimensionUtils.dip2px(context, 48f)
            roundRadius = DimensionUtils.dip2px(context, 14f).toFloat()
        }
        AvatarType.FEED -> {
            iconSize = DimensionUtils.dip2px(context, 40f)
            roundRadius = DimensionUtils.dip2px(context, 14f).toFloat()
        }
        AvatarType.GROUP_CARD -> {
            iconSize = DimensionUtils.dip2px(context, 79f)
            roundRadius = DimensionUtils.dip2px(context, 17f).toFloat()
        }
        AvatarType.TEMP_CHAT_GROUP -> {
            iconSize = DimensionUtils.dip2px(context, 48f)
            roundRadius = DimensionUtils.dip2px(context, 2f).toFloat()
        }
    }

    // The bitmap is decoded at iconSize square, for example 79 dp for GROUP_CARD, with corners cut
    // by roundRadius.
    val bitmap = Glide.with(context)
            .asBitmap()
            .load(url)
            .transform(CornerWithOvalTransformation(roundRadius))
            .apply(
                    RequestOptions()
                            .override(iconSize, iconSize)
                            .error(emptyImg)
            )
            .submit()
            .get()

    iv.setImageBitmap(bitmap)
}


/**
 * The 3 dp radius is converted to pixels, while the 80 x 80 target size stays in raw pixels.
 */
fun displaySuperElipseImageAsBitmap(context: Context, url: String?, iv: ImageView) {
    val bitmap = Glide.with(context)
        .asBitmap()
        .load(url)
        .transform(CornerWithOvalTransformation(DimensionUtils.dip2px(context, 3f).toFloat()))
        .apply(
            RequestOptions()
                .override(80, 80)
        )
        .submit()
        .get()

    iv.setImageBitmap(bitmap)
}

fun displayRoundRadiusImageAsBitmap(context: Context, url: String?, roundingRadius: Int, iv: ImageView) {
    val bitmap = Glide.with(context)
        .asBitmap()
        .load(url)
        .transform(
            CenterCrop(),
            RoundedCorners(roundingRadius)
        )
        .apply(
            RequestOptions()
                .override(80, 80)
                .error(R.drawable.image_loading)
                .placeholder(R.drawable.image_loading)
        )
        .submit()
        .get()
    if(bitmap != null) {
        iv.setImageBitmap(bitmap)
    }
}

/**
 * url is Any?, so any model Glide accepts (String, Uri, File, resource id) can be passed.
 */
fun displayImage(context: Context, url: Any?, emptyImg: Int, iv: ImageView) {
    Glide.with(context)
        .load(url)
        .error(emptyImg)
        .into(iv)
}

fun displayImage(context: Context, url: Any?, emptyImg: Int, iv: ImageView, requestListener: RequestListener<Drawable>) {
    Glide.with(context)
        .load(url)
        .error(emptyImg)
        .listener(requestListener)
        .into(iv)
}

fun displayImage(context: Context, url: Any?, emptyImg: Drawable, iv: ImageView) {
    Glide.with(context)
            .load(url)
            .error(emptyImg)
            .placeholder(R.drawable.image_loading)
            .into(iv)
}

fun displayImage(context: Context, url: Any?, iv: ImageView) {
    Glide.with(context)
            .load(url)
            .error(R.drawable.image_loading)
            .into(iv)
}

fun displayImage(context: Context, url: Any?, iv: ImageView, requestListener: RequestListener<Drawable>) {
    Glide.with(context)
            .load(url)
            .error(R.drawable.image_loading)
            .listener(requestListener)
            .into(iv)
}


/**
 * image_loading shows both while loading and on failure, whereas displayImage(context, url, iv)
 * shows it only on failure.
 */
fun displayImage2(context: Context, url: Any?, iv: ImageView) {
    Glide.with(context)
        .load(url)
        .error(R.drawable.image_loading)
        .placeholder(R.drawable.image_loading)
        .into(iv)
}

fun displayImageAsBitmap(context: Context, url: Any?, emptyImg: Int, iv: ImageView) {

    val bitmap: Bitmap = Glide.with(context)
            .asBitmap()
            .load(url)
            .apply(
                    RequestOptions()
                            .error(emptyImg)
            )
            .submit()
            .get()

    bitmap.let {
        iv.setImageBitmap(it)
    }
}
