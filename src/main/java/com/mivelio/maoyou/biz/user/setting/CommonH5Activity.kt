package com.mivelio.maoyou.biz.user.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bytedance.applog.tracker.Tracker
import com.mivelio.maoyou.R
import com.mivelio.maoyou.biz.main.BaseActivity
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import kotlinx.android.synthetic.main.user_activity_h5.*

/**
 * Shows a web page (agreements, help, links from messages) in a WebView under the top bar,
 * titled by the page.
 */
class CommonH5Activity : BaseActivity() {

    companion object {

        fun startActivity(context: Context, url: String) {
            val intent = Intent(context, CommonH5Activity::class.java)
            intent.putExtra("arg_param_item_url", url)
            context.startActivity(intent)
        }
    }

    private var webView: WebView? = null

    override fun getContentResource(): Int = R.layout.user_activity_h5

    override fun onInitView(savedInstanceState: Bundle?) {
        val web = WebView(this)
        web.settings.javaScriptEnabled = true
        // Links open inside this page rather than in a browser.
        web.webViewClient = WebViewClient()
        web.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                // A title that is only part of the URL is not shown.
                if (view.url == null || !view.url.contains(title)) {
                    cTopBar.setTitleText(title)
                }
            }
        }
        llroot.addView(
            web,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        webView = web
    }

    override fun onInitData() {
        Tracker.loadUrl(webView!!, intent.getStringExtra("arg_param_item_url") ?: "")
    }

    override fun setListener() {
    }

    override fun onBackPressedSupport() {
        // Back walks the page history first.
        if (webView?.canGoBack() == true) {
            webView!!.goBack()
        } else {
            super.onBackPressedSupport()
        }
    }

    override fun onDestroy() {
        webView?.run {
            llroot.removeView(this)
            destroy()
        }
        webView = null
        super.onDestroy()
    }
}
