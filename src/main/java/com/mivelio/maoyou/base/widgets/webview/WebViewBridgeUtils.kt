/*
 * Calls the page's h5toApp JavaScript handler twice, once with goBack and once with
 * joinActivitySuccess. When either call returns, the reply is logged and the activity's back
 * navigation runs.
 */
package com.mivelio.maoyou.base.widgets.webview

import com.ralrivo.zl.framwork.base.ui.AbsActivity
import com.ralrivo.zl.framwork.utils.Logger
import wendu.dsbridge.DWebView

fun initBridges(
    webview: DWebView,
    activity: AbsActivity
){

    webview.callHandler("h5toApp", arrayOf("goBack")) { value ->
        Logger.d("webviewBridge goBack $value" )
        activity.onBackPressedSupport()
    }

    webview.callHandler("h5toApp", arrayOf("joinActivitySuccess")) { value ->
        Logger.d("webviewBridge joinActivitySuccess $value" )
        activity.onBackPressedSupport()
    }
}
