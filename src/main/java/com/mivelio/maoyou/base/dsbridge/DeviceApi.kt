/*
 * Exposes page-callable actions to the WebView's JavaScript: going back, closing the activity,
 * showing a toast, and a generic h5toApp message that goes back when its action is goBack.
 * Navigation is posted to the UI thread because bridge methods are called off it.
 */
package com.mivelio.maoyou.base.dsbridge

import android.webkit.JavascriptInterface

import cc.shinichi.library.tool.ui.ToastUtil

import com.mivelio.maoyou.biz.main.BaseActivity
import com.ralrivo.zl.framwork.utils.Logger

import org.json.JSONObject

class DeviceApi(val activity: BaseActivity) {
    @JavascriptInterface
    fun goBack(msg: Any) {
        activity.runOnUiThread(Runnable { activity.onBackPressedSupport() })
    }

    @JavascriptInterface
    fun exit(msg: Any) {
        activity.runOnUiThread(Runnable { activity.finish() })
    }

    @JavascriptInterface
    fun toast(msg: Any) {
        ToastUtil.getInstance().showShort(activity, msg.toString())
    }

    @JavascriptInterface
    fun h5toApp(msg: Any) {
        Logger.d("webviewBridge $msg")

        if ((msg as JSONObject).get("action") == JsConstant.JS_GOBACK) {
            activity.runOnUiThread(Runnable { activity.onBackPressedSupport() })
        }
    }
}
