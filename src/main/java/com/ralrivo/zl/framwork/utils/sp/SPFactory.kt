/*
 * Opens the app's named SharedPreferences files through the application context held in Utils.app.
 * Java callers use the @JvmStatic methods and Kotlin callers the same methods or fixSp, and all of
 * them reach the same stores without passing a Context.
 */
package com.ralrivo.zl.framwork.utils.sp

import android.content.Context
import android.content.SharedPreferences

import com.ralrivo.zl.framwork.utils.Utils

class SPFactory {

    companion object {
        @JvmStatic
        fun getFixSp(): SharedPreferences {
            return Utils.app.getSharedPreferences("maoyou", Context.MODE_PRIVATE)
        }

        /** Property form of getFixSp() for Kotlin callers. */
        val fixSp: SharedPreferences @JvmName("fixSp") get() = getFixSp()

        @JvmStatic
        fun getArticlesSp(): SharedPreferences {
            // Mode 0 is the value of Context.MODE_PRIVATE, so these stores are private like the
            // one opened by getFixSp.
            return Utils.app.getSharedPreferences("SP_ARTICLES", 0)
        }

        @JvmStatic
        fun getCacheSp(): SharedPreferences {
            return Utils.app.getSharedPreferences("vsport_cache", 0)
        }

        @JvmStatic
        fun getPublishContentSp(): SharedPreferences {
            return Utils.app.getSharedPreferences("SP_PUBLISH_CONTENT", 0)
        }
    }
}
