package com.ralrivo.zl.framwork.wrapper

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Hand-written entry point in place of Glide's generated GlideApp (no annotation processor runs
 * in this build): the default Glide setup.
 */
object GlideApp {
    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)
}
