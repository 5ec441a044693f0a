/*
 * Shows a goods detail page by loading an H5 page for the goods id into a WebView while fetching
 * the goods record through ShoppingVM. The WebView client callbacks switch a StatusLayoutManager
 * between success and error views, using an isError flag that onReceivedError sets and
 * onPageFinished reads and clears. They depend on mStatusManager, which onInitView builds right
 * after initWebview. The fetched record sets the price, the exchange button state and a view
 * statistic. A throttled button click opens OrderDetailActivity with that record. A
 * FinishGoodDetailEvent on the Rx bus closes the page.
 */
package com.mivelio.maoyou.biz.shopping

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.bytedance.applog.tracker.Tracker
import com.jakewharton.rxbinding3.view.clicks
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.dsbridge.JsApi
import com.mivelio.maoyou.base.event.FinishGoodDetailEvent
import com.mivelio.maoyou.base.model.GoodDetailBean
import com.mivelio.maoyou.base.statistics.StatisticsUtils
import com.mivelio.maoyou.base.utils.CommunityCacheUtils
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.biz.shopping.vm.ShoppingVM
import com.mivelio.maoyou.common.H5URLUtils
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.NetworkUtils
import com.ralrivo.zl.framwork.utils.showErrorToast

import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_good_detail.*

class GoodDetailActivity : BaseActivity() {

    // The ViewModel is scoped to this activity and is created on first access.
    val vm by lazy {
        ViewModelProviders.of(this).get(ShoppingVM::class.java)
    }

    private var communityId = 0L
    private var communityName = ""
    private var goodsId = 0L

    // Stays null until goodDetailCase delivers a SuccessCase with data, so button clicks before
    // then do nothing.
    private var goodData: GoodDetailBean? = null

    lateinit var mStatusManager:StatusLayoutManager

    // Set by onReceivedError and cleared at the end of each onPageFinished, so an error from one
    // load does not carry into the next reload.
    private var isError = false
    private var isSuccess = false
    private var isH5LoadSuccess = false;

    override fun getContentResource(): Int {
        return R.layout.activity_good_detail
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        initWebview()
        webview.addJavascriptObject(JsApi(this), null)
        // Wraps the WebView, and both the empty and error retry clicks reload the same webUrl
        // built in onInitData.
        mStatusManager = StatusLayoutManager.Builder(webview).setOnStatusChildClickListener(object : OnStatusChildClickListener{
            override fun onEmptyChildClick(view: View?) {
                Tracker.loadUrl(webview,webUrl)
            }

            override fun onErrorChildClick(view: View?) {
                Tracker.loadUrl(webview,webUrl)
            }

            override fun onCustomerChildClick(view: View?) {

            }
        }).build()

    }
    private var webUrl = ""
    private fun initWebview() {
        // Zero is a fully transparent colour, so the layout behind shows through while the page
        // loads.
        webview.setBackgroundColor(0)
        webview.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(webView: WebView, s: String) {
                super.onPageFinished(webView, s)
                Log.e("webUrl", "onPageFinished")
                // After an onReceivedError, onPageFinished still fires, and the error layout is
                // kept instead of being replaced by the success layout.
                if (isError) {
                    isSuccess = false
                    mStatusManager.showErrorLayout()
                } else {
                    // Even without an error callback, no network connection at finish time also
                    // shows the error layout.
                    if (NetworkUtils.isNotConnected(this@GoodDetailActivity)) {
                        isSuccess = false
                        mStatusManager.showErrorLayout()
                    }
                    else {
                        isSuccess = true
                        mStatusManager.showSuccessLayout()
                    }
                }
                isError = false
            }

            override fun onPageStarted(webView: WebView?, s: String?, bitmap: Bitmap?) {
                Log.e("webUrl", "onPageStarted")
                super.onPageStarted(webView, s, bitmap)
            }

            override fun onLoadResource(webView: WebView?, s: String?)
            {
                Log.e("webUrl","onLoadResource ${s}")
                super.onLoadResource(webView, s)
            }

            override fun onReceivedError(webView: WebView?, i: Int, s: String?, s1: String?)
            {
                super.onReceivedError(webView, i, s, s1)
                isError = true
                isSuccess = false
                mStatusManager?.showErrorLayout()
            }
        })

        webview.setWebChromeClient(object : WebChromeClient() {
            override fun onReceivedTitle(webView: WebView, title: String) {
                val url = webView.url
                // Skips titles contained in the page URL, such as the URL itself, so the top bar
                // only takes a real page title.
                if (url == null || !url.contains(title)) {
                    c_top_bar.setTitleText(title)//标题
                }
            }
            override fun onProgressChanged(webView: WebView?, i: Int)
            {
                Tracker.onProgressChanged(this, webView, i.toInt());
                super.onProgressChanged(webView, i)
            }
        })
    }

    override fun onInitData() {
        // Both extras fall back to 0 when absent, and the keys must match those written by
        // startActivity.
        communityId = intent.getLongExtra("arg_param_item_id", 0)
        communityName = CommunityCacheUtils.getCommunityInfo().name
        goodsId = intent.getLongExtra("arg_param_item_id2", 0)
        // For example, goodsId 42 gives the H5 base URL followed by "/goods/42".
        webUrl = H5URLUtils.getH5TournamentWebUrl() + "/goods/" + goodsId
        // The page load and the data request start together and finish independently of each
        // other.
        Tracker.loadUrl(webview, webUrl)
        vm.goodDetail(goodsId)
    }

    override fun registerEvent() {
        addRxBusEvent(FinishGoodDetailEvent::class.java) {
            finish()
        }
    }

    override fun setListener() {
        vm.goodDetailCase.observe(this, Observer {
            if (it is SuccessCase) {
                it.data?.let { data ->
                    goodData = data

                    tvPriceAll.text = data.points.toString()

                    val map: LinkedHashMap<String, String> = LinkedHashMap();
                    map["community_id"] = communityId.toString()
                    map["community_name"] = communityName.toString()
                    map["goods_id"] = data.id.toString()
                    map["goods_name"] = data.goodsName.toString()
                    map["goods_category"] = data.goodsType.toString()
                    map["goods_price"] = data.points.toString()
                    // Reported as "true" only for status 2, even though status 0 also enables the
                    // button below.
                    map["is_available"] = if(data.status==2) true.toString() else false.toString()
                    StatisticsUtils.onEvent("app_product_detail_view", map)

                    // Status 1 disables and dims the button, while 0 and 2 enable it. Any other
                    // value leaves the button unchanged.
                    when (data.status) {
                        0 -> {
                            submitBtn.text = "立即兑换"
                            submitBtn.isEnabled=true
                        }
                        1 -> {//1已售罄
                            submitBtn.text = "已售罄"
                            submitBtn.isEnabled=false
                            submitBtn.alpha=0.5f //设置按钮透明度
                        }
                        2-> {//2在售
                            //已开售
                            submitBtn.text = "立即兑换"
                            submitBtn.isEnabled=true
                        }
                    }
                }
            }
            else if (it is FailCase) {
                showErrorToast(it.msg!!)
            }
        })
        // throttleFirst passes the first click and drops further clicks for one second, so a fast
        // double tap opens the order page only once.
        addSubscription(submitBtn.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            goodData?.let { data ->
                OrderDetailActivity.startActivity(
                    this,
                    communityId,
                    data
                )

                val map: LinkedHashMap<String, String> = LinkedHashMap();
                map["community_id"] = communityId.toString()
                map["community_name"] = communityName.toString()
                map["goods_id"] = goodData?.id.toString()
                map["goods_name"] = goodData?.goodsName.toString()
                map["goods_category"] = goodData?.goodsType.toString()
                map["goods_price"] = goodData?.points.toString()
                StatisticsUtils.onEvent("app_detail_exchange_click", map)
            }
        })
    }

    companion object {

        /**
         * Puts the community id and goods id under the extra keys that onInitData reads.
         */
        fun startActivity(activity: Activity, communityId: Long, goodsId: Long) {
            val intent = Intent(activity, GoodDetailActivity::class.java)
            intent.putExtra("arg_param_item_id", communityId)
            intent.putExtra("arg_param_item_id2", goodsId)
            activity.startActivity(intent)
        }
    }

}
