package com.mivelio.maoyou.common.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import com.mivelio.maoyou.R

/**
 * Glide loading for the bot sheets.
 */
object GlideRequestListener {

    /**
     * Loads url into iv with the default logo as placeholder and error image; listener may be null.
     */
    fun imgLoadDef(context: Context, url: String?, listener: RequestListener<Drawable>?, iv: ImageView) {
        Glide.with(context)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.mipmap.common_default_logo)
            .error(R.mipmap.common_default_logo)
            .listener(listener)
            .into(iv)
    }
}
