/*
 * Shows a community channel whose content is an external web page. The intent extras give the
 * community, the channel and the visitor flag. The view model fetches the channel settings, and on
 * success the channel's link URL loads into the bridged web view. The web view client keeps the
 * back and forward buttons in step with history, records the last finished URL for retry and
 * sharing, and switches the status layout between error and content. Bus events close the page
 * when the channel is removed or the user can no longer see it. mStatusManager is lateinit and the
 * client callbacks use it, so onInitView must build it before any page finishes or fails.
 */
package com.mivelio.maoyou.biz.community

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.bytedance.applog.tracker.Tracker
import com.jakewharton.rxbinding3.view.clicks
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.db.UserManager
import com.mivelio.maoyou.base.dsbridge.JsApi
import com.mivelio.maoyou.base.enums.PermissionCode
import com.mivelio.maoyou.base.event.ChannelSelectEvent
import com.mivelio.maoyou.base.event.RefreshChannelCanSeeChange
import com.mivelio.maoyou.base.event.RefreshChannelRemove
import com.mivelio.maoyou.base.model.ChannelSettingInfo
import com.mivelio.maoyou.base.utils.CommunityCacheUtils
import com.mivelio.maoyou.base.widgets.CTopBar
import com.mivelio.maoyou.base.widgets.dialog.VDialog
import com.mivelio.maoyou.biz.community.channelsetting.LinkChannelSettingActivity
import com.mivelio.maoyou.biz.community.vm.ChannelSettingVM
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.common.dialog.DialogUtils
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.CActivityManager
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.NetworkUtils
import com.ralrivo.zl.framwork.utils.showErrorToast

import java.util.Collections
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_link_channel_detail.*

import wendu.dsbridge.DWebView

/**
 *  <pre>
 *    @description ：链接类型频道详情
 *  </pre >
 */
class LinkChannelDetailActivity : BaseActivity() {

    /**
     * These are nullable only by type: onInitData fills both ids from the extras with 0 as the
     * default, and later code unwraps them with !!.
     */
    private var communityId: Long? = 0
    private var channelId: Long? = 0
    /**
     * Read in onInitData to hide the share button for visitors; a ChannelSelectEvent from the bus
     * overwrites it.
     */
    private var isVisitor = false
    private val vm by lazy {
        ViewModelProviders.of(this).get(ChannelSettingVM::class.java)
    }
    /**
     * Set by a successful settings fetch; until then the settings menu passes an empty name and
     * icon.
     */
    private var channelBean: ChannelSettingInfo? = null

    /**
     * Holds the URL last reported by onPageFinished, so the retry taps and the share dialog act on
     * the page last finished, not on the channel's first link.
     */
    private var webUrl = ""

    lateinit var mStatusManager: StatusLayoutManager

    companion object {
        /**
         * The extras use the keys arg_param_item_id, arg_param_item_id2 and arg_param_item_id3 for
         * community, channel and visitor flag; onInitData must read the same keys.
         */
        fun startActivity(activity: Activity, communityId: Long, channelId: Long, isVisitor: Boolean) {
            val intent = Intent(activity, LinkChannelDetailActivity::class.java)
            intent.putExtra("arg_param_item_id", communityId)
            intent.putExtra("arg_param_item_id2", channelId)
            intent.putExtra("arg_param_item_id3", isVisitor)
            activity.startActivity(intent)
        }
    }

    override fun getContentResource(): Int {
        return R.layout.activity_link_channel_detail
    }

    override fun onInitView(bundle: Bundle?) {
        // The client callbacks, the JS bridge object and the status layout are all set up here,
        // before onInitData requests the channel whose link will load.
        initWebview()
        webview.addJavascriptObject(JsApi(this), null)
        // The status layout wraps the web view; tapping its empty or error view reloads webUrl.
        var statusBuilder = StatusLayoutManager.Builder(webview).setOnStatusChildClickListener(object : OnStatusChildClickListener {
            override fun onEmptyChildClick(view: View) {
                Tracker.loadUrl(webview, webUrl)
            }

            override fun onErrorChildClick(view: View) {
                Tracker.loadUrl(webview, webUrl)
            }

            override fun onCustomerChildClick(view: View) {
            }
        })
        mStatusManager = statusBuilder.build()
    }

    override fun onInitData() {
        // Missing extras fall back to 0, so the !! unwraps below do not throw.
        communityId = intent.getLongExtra("arg_param_item_id", 0)
        channelId = intent.getLongExtra("arg_param_item_id2", 0)
        isVisitor = intent.getBooleanExtra("arg_param_item_id3", false)

        // 访客隐藏分享按钮
        btnShare.setVisibleOrGone(!isVisitor)
        // 获取频道详情
        vm.getChannelSettingInfoNew(channelId!!)
        // Reports the channel_view task for this community through the view model.
        var map = mutableMapOf<String,Any>()
        map.put("taskCode","channel_view")
        vm.taskDone(communityId!!,map)
        // Only users holding the channel info edit or access management permission in this
        // community get the more menu; everyone else returns here with no menu.
        var canI = CommunityCacheUtils.hasPermission(communityId!!, PermissionCode.CHANNEL_INFO_EDIT.type) ||
                CommunityCacheUtils.hasPermission(communityId!!, PermissionCode.CHANNEL_ACCESS_MANAGE.type)
        if (!canI) return
        c_top_bar.addMenu(R.mipmap.icon_community_more, R.mipmap.icon_community_more) {
            Tracker.onClick(it)
            val channelName = channelBean?.name ?: ""
            val channelCoverImg = channelBean?.icon ?: ""
            LinkChannelSettingActivity.startActivity(this@LinkChannelDetailActivity, communityId!!, channelId!!, channelName, channelCoverImg)
        }
    }

    override fun registerEvent() {
        addRxBusEvent(ChannelSelectEvent::class.java) {
            isVisitor = it.isVisitor
        }
        // When the removed channel matches this page's ids, a dialog that cannot be cancelled is
        // shown, and its button closes the page.
        addRxBusEvent(RefreshChannelRemove::class.java) {
            if (communityId == it.data.communityId &&
                communityId == it.data.communityId && channelId == it.data.channelId) {
                VDialog.Builder(this)
                    .subTitle("当前频道不存在")
                    .mainButton("我知道了")
                    .onMainButtonClick {
                        finish()
                    }
                    .canCancle(false).build().show()
            }
        }
        addRxBusEvent(RefreshChannelCanSeeChange::class.java) { event ->
            var canSee = getStatus(communityId!!,
                event.data.userList,
                event.data.roleIdList,
                event.data.visibleAssign)
            // A status of 0 shows the dialog over the top activity in the stack, which may be a
            // different screen, but its button still finishes this page.
            if (canSee == 0) {
                VDialog.Builder(CActivityManager.getInstance().topActivityInStack)
                    .subTitle("暂无当前频道查看权限")
                    .mainButton("我知道了")
                    .onMainButtonClick {
                        finish()
                    }
                    .canCancle(false).build().show()
            }
        }
    }

    override fun setListener() {
        vm.apply {
            // On success the channel link starts loading, and a null link loads an empty string. A
            // failure only shows a toast and leaves the web view as it is.
            communitySettingNewCase.observe(this@LinkChannelDetailActivity) {
                when (it) {
                    is SuccessCase -> {
                        channelBean = it.data
                        Tracker.loadUrl(webview, channelBean?.linkUrl ?: "")
                    }
                    is FailCase -> {
                        showErrorToast(it.msg)
                    }
                }
            }
        }
        // Each toolbar click stream drops further clicks for one second after the first, and each
        // subscription is registered through addSubscription.
        addSubscription(btnForward.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe { v: Any? ->
            webview.goForward()
        })
        addSubscription(btnBack.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe { v: Any ->
            webview.goBack()
        })
        addSubscription(btnRefresh.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe { v: Any ->
            webview.reload()
        })
        addSubscription(btnShare.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe { v: Any ->
            DialogUtils.showLinkChannelShareDialog(this@LinkChannelDetailActivity, webUrl)
        })
    }

    /**
     * Set when an error arrives during a load; onPageFinished reads it and then clears it.
     */
    private var isError: Boolean = false
    private var isSuccess: Boolean = false

    private fun initWebview() {
        // Color 0 is fully transparent, so the layout behind the web view shows through.
        webview.setBackgroundColor(0) // 设置背景色

        webview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Every path returns true, so this client handles all navigation itself. URLs
                // starting with http load in this web view, and other schemes go to an ACTION_VIEW
                // intent. If that intent cannot be started, the exception is swallowed.
                if (view == null || url == null) {
                    return true
                }
                if (url.startsWith("http")) {
                    Tracker.loadUrl(view, url)
                } else {
                    try {
                        var intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                    } catch (e: Exception) {
                    }
                }
                return true
            }

            // This runs on each history change, including back and forward, so the arrow buttons
            // follow the current history.
            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                super.doUpdateVisitedHistory(view, url, isReload)
                canDoWeb(view)
            }

            override fun onPageStarted(webview: WebView?, url: String?, favicon: Bitmap?) {
                Log.e("webUrl", "onPageStarted")
                super.onPageStarted(webview, url, favicon)
                canDoWeb(webview)
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                Log.e("webUrl", "onPageFinished")
                webUrl = url
                // A load counts as failed if onReceivedError fired during it or the device is
                // offline. For example, a failed load shows the error layout even if the network
                // is back by the time the page finishes. isError then resets, so a retry can
                // succeed.
                if (isError || NetworkUtils.isNotConnected(this@LinkChannelDetailActivity)) {
                    isSuccess = false
                    mStatusManager.showErrorLayout()
                } else {
                    isSuccess = true
                    mStatusManager.showSuccessLayout()
                }
                isError = false
            }

            override fun onLoadResource(view: WebView, url: String?) {
                Log.e("webUrl", "onLoadResource $url")
                super.onLoadResource(view, url)
            }

            override fun onReceivedError(webview: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(webview, errorCode, description, failingUrl)
                // Shows the error layout at once; a later onPageFinished keeps it because isError
                // is set.
                isError = true
                isSuccess = false
                mStatusManager.showErrorLayout()
            }

        }
        webview.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                val url = view.url
                if (url == null || !url.contains(title)) {
                    c_top_bar.setTitleText(title)
                }
            }

            override fun onProgressChanged(webview: WebView?, newProgress: Int) {
                // Progress is passed to Tracker before the default handling runs.
                Tracker.onProgressChanged(this, webview, newProgress)
                super.onProgressChanged(webview, newProgress)
            }
        }
    }

    /**
     * Enables each arrow only when the web view has history in that direction and swaps its icon
     * to match; a null web view leaves both buttons unchanged.
     */
    fun canDoWeb(web: WebView?) {
        if (web != null) {
            btnForward.isEnabled = web.canGoForward()
            btnBack.isEnabled = web.canGoBack()
            if (web.canGoForward()) {
                btnForward.setImageResource(R.mipmap.icon_web_can_forward)
            } else {
                btnForward.setImageResource(R.mipmap.icon_web_forward)
            }
            if (web.canGoBack()) {
                btnBack.setImageResource(R.mipmap.icon_web_can_goback)
            } else {
                btnBack.setImageResource(R.mipmap.icon_web_back)
            }
        }
    }

    // 1 表示当前用户可见频道，0 表示不可见
    private fun getStatus(communityId: Long, userList: List<Long>, roleList: List<Long>, visibleAssign: Int): Int {
        // Any visibleAssign other than 1 returns 1. With 1, rList holds the ids of the roles the
        // cached sender has in this community, and a user id match or a shared role id is needed;
        // if both lists are empty the result is 0.
        var rList = mutableListOf<Long>()
        var status = 0
        var isInList = false
        var inRL = false
        var inUL = false
        var roleListID: List<Long>?
        if (visibleAssign == 1) {
            if (!CommunityCacheUtils.getSender(communityId)?.roleList.isNullOrEmpty()) {
                roleListID = CommunityCacheUtils.getSender(communityId)?.roleList?.map { e -> e.id }
                roleListID?.let {
                    rList.addAll(roleListID!!)
                }
            }
            when {
                userList.isNullOrEmpty() && roleList.isNullOrEmpty() -> {
                }
                // When only users are listed, the current user id must be among them.
                userList.isNotEmpty() && roleList.isNullOrEmpty() -> isInList = userList!!.contains(UserManager.getInstance().getUserId())
                userList.isNullOrEmpty() && roleList.isNotEmpty() -> {
                    // For example, roleList [3, 7] and sender roles [7] are not disjoint, so inRL
                    // is true and the status is 1; a sender with no cached roles leaves rList
                    // empty and gives false.
                    inRL = roleList!!.isNotEmpty() and (rList.size > 0) and !Collections.disjoint(rList, roleList)
                }
                else -> {
                    // When both lists are given, a match in either one is enough.
                    inUL = userList!!.contains(UserManager.getInstance().getUserId())
                    inRL = roleList!!.isNotEmpty() and (rList.size > 0) and !Collections.disjoint(rList, roleList)
                }
            }
            status = if (isInList || inRL || inUL) {
                1
            } else {
                0
            }
        } else {
            status = 1
        }
        return status
    }
}
