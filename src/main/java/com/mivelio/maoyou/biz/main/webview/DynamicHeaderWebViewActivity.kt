/*
 * Shows a web page from the URL extra inside a status layout that switches between the page and an
 * error view. The type extra decides whether the top bar is visible, and the page can call native
 * code through the DeviceApi object. The web view client sets isError on a load error and reads it
 * when the load finishes. Retrying from the error or empty view reloads the same URL. Back walks
 * the page history before leaving, and onDestroy detaches and destroys the web view.
 */
package com.mivelio.maoyou.biz.main.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.bytedance.applog.tracker.Tracker
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.dsbridge.DeviceApi
import com.mivelio.maoyou.biz.main.BaseActivity
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.utils.NetworkUtils
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import kotlinx.android.synthetic.main.dynamic_activity_webview.*

/**
 * Web page with a header that depends on the page type: type 0 shows the app's top bar titled by
 * the page, type 1 (games, level pages) leaves the header to the page, which goes back or closes
 * through the DeviceApi bridge.
 */
class DynamicHeaderWebViewActivity : BaseActivity() {

    companion object {

        /**
         * Uses type 0, which keeps the top bar.
         */
        fun startActivity(context: Context, url: String) {
            startActivity(context, url, 0)
        }

        fun startActivity(context: Context, url: String, type: Int) {
            val intent = Intent(context, DynamicHeaderWebViewActivity::class.java)
            intent.putExtra("arg_param_item_url", url)
            intent.putExtra("arg_param_item_type", type)
            context.startActivity(intent)
        }
    }

    private var webUrl = ""
    private var isError = false
    // Built at the end of onInitView, while the client callbacks above already reference it, so no
    // load may start before it exists.
    lateinit var mStatusManager: StatusLayoutManager

    override fun getContentResource(): Int = R.layout.dynamic_activity_webview

    override fun onInitView(savedInstanceState: Bundle?) {
        webUrl = intent.getStringExtra("arg_param_item_url") ?: ""
        // Any type other than 1 shows the bar, so an unknown type falls back to the app header.
        c_top_bar.setVisibleOrGone(intent.getIntExtra("arg_param_item_type", 0) != 1)
        // Colour 0 is transparent, so the layout behind shows until the page draws.
        webview.setBackgroundColor(0)
        webview.addJavascriptObject(DeviceApi(this), null)
        webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // A page finished while offline also counts as failed.
                if (isError || NetworkUtils.isNotConnected(this@DynamicHeaderWebViewActivity)) {
                    mStatusManager.showErrorLayout()
                } else {
                    mStatusManager.showSuccessLayout()
                }
                // Reset after each finish so that one failed load does not mark the next one; for
                // example, a failed load shows the error view, and a retry that succeeds then
                // shows the page.
                isError = false
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                // The flag is needed because onPageFinished still follows the error for the same
                // load and would otherwise show success.
                isError = true
                mStatusManager.showErrorLayout()
            }
        }
        webview.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                // A title that is part of the URL is skipped, so a page without a real title does
                // not put its address in the bar; a null URL always sets the title.
                if (view.url == null || !view.url.contains(title)) {
                    c_top_bar.setTitleText(title)
                }
            }
        }
        mStatusManager = StatusLayoutManager.Builder(webview)
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                override fun onEmptyChildClick(view: View?) {
                    // A retry loads the URL from the intent, not the page the user last navigated
                    // to.
                    Tracker.loadUrl(webview, webUrl)
                }

                override fun onErrorChildClick(view: View?) {
                    Tracker.loadUrl(webview, webUrl)
                }

                override fun onCustomerChildClick(view: View?) {
                }
            }).build()
    }

    override fun onInitData() {
        Tracker.loadUrl(webview, webUrl)
    }

    override fun setListener() {
    }

    override fun onBackPressedSupport() {
        if (isFinishing) return
        // Back walks the page history first.
        if (webview.canGoBack()) {
            webview.goBack()
        } else {
            super.onBackPressedSupport()
        }
    }

    override fun onDestroy() {
        webview?.run {
            clearHistory()
            // Removed from its parent before destroy so that the view tree no longer holds the
            // destroyed view.
            parent?.let { (it as ViewGroup).removeView(this) }
            destroy()
        }
        super.onDestroy()
    }
}
