/*
 * Initializes process-wide values at startup and keeps them in a companion object for static
 * access from Kotlin and Java.
 */
package com.ralrivo.zl.framwork.base.ui

import android.app.Application
import com.ralrivo.zl.framwork.utils.ChannelUtils
import com.ralrivo.zl.framwork.utils.Utils
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import io.objectbox.BoxStore
import kotlin.properties.Delegates

open class BaseApplication : Application() {

    companion object {
        /**
         * Delegates.notNull throws IllegalStateException when a property is read before being set;
         * onCreate sets channel, clientId and the flags, but not boxStore or deviceId.
         */
        @JvmStatic var boxStore: BoxStore by Delegates.notNull()
        @JvmStatic var channel: String by Delegates.notNull()
        @JvmStatic var clientId: String by Delegates.notNull()
        @JvmStatic var deviceId: String by Delegates.notNull()
        @JvmStatic var canLogin: Boolean by Delegates.notNull()
        @JvmStatic var lastStatisticsTime: Long by Delegates.notNull()
        @JvmStatic var isCommunityDisplayShow: Boolean by Delegates.notNull()
    }

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)

        channel = ChannelUtils.getChannelFromFile(this)
        // A null stored value becomes an empty string.
        clientId = SPFactory.fixSp.getString("clientid", "") ?: ""
        canLogin = true
        lastStatisticsTime = 0L
        isCommunityDisplayShow = true
    }
}
