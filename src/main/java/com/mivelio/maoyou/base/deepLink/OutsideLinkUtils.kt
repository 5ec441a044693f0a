/*
 * Reads the intent that launched an activity opened from a notification. When the intent has a
 * non-empty payload extra, it decodes that JSON into a GeTuiBean and posts a SetCurrentItemEvent
 * on RxBus. All steps run inside one try block, so a gtaction that toInt cannot parse throws, and
 * the exception is caught and printed instead of reaching the activity.
 */
package com.mivelio.maoyou.base.deepLink

import android.net.Uri
import com.growingio.android.sdk.utils.Util
import com.mivelio.maoyou.base.event.SetCurrentItemEvent
import com.mivelio.maoyou.base.model.GeTuiBean
import com.mivelio.maoyou.biz.main.BaseActivity
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.Logger
import com.ralrivo.zl.framwork.utils.json.GsonUtils

/**
 * description 通知点击跳转 外链参数类型
 */
object OutsideLinkUtils {

    fun parseIntent(mActivity: BaseActivity) {
        val intentH5 = mActivity.intent
        try {
            val uri: Uri? = intentH5.data
            // The flag 1 is Intent.URI_INTENT_SCHEME, so the whole intent, extras included, is
            // logged as an intent URI.
            Logger.d("openSchema uri = ${intentH5.toUri(1)}")
            var gtaction: String? = intentH5.getStringExtra("gtaction")
            if (gtaction != null) {
                val gttask = intentH5.getStringExtra("gttask")
                val type = gtaction.toInt()
                val md5Str = Util.md5(gttask + BaseApplication.clientId)
            }
            val payload: String? = intentH5.getStringExtra("payload")
            if (payload != null && !payload.isEmpty()) {
                Logger.d("openSchema strParams = $payload")
                val strParams: String? = intentH5.getStringExtra("payload")
                val bean = GsonUtils.fromJson(strParams, GeTuiBean::class.java)
                // Types 1 and 2 both post SetCurrentItemEvent with 1; any other type posts
                // nothing.
                when (bean.type) {
                    1 -> {
                        RxBus.getDefault().post(SetCurrentItemEvent(1))
                    }
                    2 -> {
                        RxBus.getDefault().post(SetCurrentItemEvent(1))
                    }
                }

            } else if (uri != null) {
                val scheme = uri.scheme
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
