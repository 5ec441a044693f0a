/*
 * Shows a vote activity page in a Tencent SDK WebView that is bridged to JavaScript through a
 * JsApi object. The screen is opened either with a ready URL or with three ids from which the URL
 * is built. onInitView reads the launch extras, loads the page and builds a status layout over the
 * WebView, and the WebView client then switches that layout between error and success after each
 * load. When launched by ids, the view model fetches activity info, and setListener adds a delete
 * menu for permitted users, closing the screen once a delete succeeds.
 */
package com.mivelio.maoyou.biz.bot

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.dsbridge.JsApi
import com.mivelio.maoyou.base.enums.PermissionCode
import com.mivelio.maoyou.base.utils.CommunityCacheUtils
import com.mivelio.maoyou.base.widgets.dialog.VDialog
import com.mivelio.maoyou.biz.bot.vm.BotVoteMainVM
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.common.H5URLUtils
import com.mivelio.maoyou.common.dialog.BotDialogUtils
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.NetworkUtils
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.framwork.utils.showErrorToast

import kotlinx.android.synthetic.main.dynamic_activity_webview.*

import wendu.dsbridge.DWebView

class BotVoteDetailWebViewActivity : BaseActivity() {


    companion object {
        /**
         * Puts only the URL extra, so onInitView loads it as given, skips the getActivityInfo
         * request and leaves all three ids at 0.
         */
        fun startActivity(context: Context, url: String) {
            val intent = Intent(context, BotVoteDetailWebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putString("arg_param_item_url", url)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        /**
         * With no URL extra, onInitView builds the page URL from these ids; for example ids 7, 3
         * and 12 give the H5 base followed by "vote/7?activityId=12&communityId=3", and activity
         * info is also requested.
         */
        fun startActivity(context: Context, botcId: Long, communityId: Long, activityId: Long) {
            val intent = Intent(context, BotVoteDetailWebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putLong("arg_param_item_id", botcId)
            bundle.putLong("arg_param_item_id2", communityId)
            bundle.putLong("arg_param_item_id3", activityId)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    private var botcId: Long = 0
    var communityId: Long = 0
    var activityId: Long = 0
    /**
     * Set from voteInfo.isDeleted == 1 when activity info arrives; while true, the delete menu is
     * not added.
     */
    var isDelete = false
    private var isH5LoadSuccess = false
    /**
     * Set by onReceivedError and cleared at the end of every onPageFinished, so an error only
     * affects the load it happened in.
     */
    private var isError = false
    private var isSuccess = false
    /**
     * The URL that the status layout's retry clicks reload; it is replaced by onNewIntent and by
     * onStop when the app leaves the foreground.
     */
    private var webUrl = ""

    lateinit var mStatusManager: StatusLayoutManager
    /**
     * Created on first use, which is in onInitView or setListener, whichever runs first.
     */
    val vm: BotVoteMainVM by lazy { ViewModelProviders.of(this).get(BotVoteMainVM::class.java) }

    override fun getContentResource(): Int {
        return R.layout.dynamic_activity_webview
    }

    override fun onInitData() {
    }


    /**
     * setIntent makes later intent reads see the new extras; only the URL extra is read here, and
     * the ids and activity info are left unchanged.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        val bundle: Bundle? = intent?.extras
        webUrl = bundle?.getString("arg_param_item_url") ?: ""
        webview.loadUrl(webUrl)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        initWebview()

        // The !! throws if the intent has no extras; both start helpers always attach a bundle,
        // and any missing id key reads as 0.
        this.botcId = intent.extras!!.getLong("arg_param_item_id", 0)
        this.communityId = intent.extras!!.getLong("arg_param_item_id2", 0)
        this.activityId = intent.extras!!.getLong("arg_param_item_id3", 0)

        val startUrl = intent.extras!!.getString("arg_param_item_url")
        // A URL extra takes priority over the ids.
        if (startUrl != null) {
            webUrl = startUrl
        } else {
            webUrl = H5URLUtils.getH5TournamentWebUrl() + "vote/${botcId}?activityId=${activityId}&communityId=${communityId}"
            vm.getActivityInfo(botcId, communityId, activityId)
        }
        // Registers JsApi in the bridge's default namespace so page scripts can call its methods.
        webview.addJavascriptObject(JsApi(this), null)
        Log.e(this.localClassName, "onInitView webUrl = $webUrl")
        webview.loadUrl(webUrl)

        // Assigned after the first loadUrl; the page callbacks that switch this layout arrive
        // later. Both retry buttons reload webUrl, and onPageFinished then decides which layout to
        // show.
        mStatusManager =
                StatusLayoutManager.Builder(webview)
                        .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                            override fun onEmptyChildClick(view: View?) {
                                webview.loadUrl(webUrl)
                            }

                            override fun onErrorChildClick(view: View?) {
                                webview.loadUrl(webUrl)
                            }

                            override fun onCustomerChildClick(view: View?) {

                            }

                        })
                        .build()

    }


    private fun initWebview() {
        // Colour value 0 is fully transparent.
        webview.setBackgroundColor(0) // 设置背景色
        webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                Log.e("webUrl", "onPageFinished")
                // The offline check also catches loads that finish without reporting an error.
                if (isError || NetworkUtils.isNotConnected(this@BotVoteDetailWebViewActivity)) {
                    isSuccess = false
                    mStatusManager.showErrorLayout()
                } else {
                    isSuccess = true
                    mStatusManager.showSuccessLayout()
                }
                isError = false
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                Log.e("webUrl", "onPageStarted")
                super.onPageStarted(view, url, favicon)

            }

            override fun onLoadResource(view: WebView?, url: String?) {
                Log.e("webUrl", "onLoadResource $url")
                super.onLoadResource(view, url)
            }

            // Shows the error layout at once; onPageFinished for the same load then sees isError
            // and keeps it.
            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                isError = true
                isSuccess = false
                mStatusManager.showErrorLayout()
            }
        }
        webview.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                // A null title becomes "", which every URL contains, so nothing is set; a null
                // view URL makes the check true, so the title is set.
                if (view?.url?.contains(title ?: "") != true) {
                    c_top_bar.setTitleText(title ?: "")
                }
            }
        }
    }

    override fun setListener() {
        vm.getVoteInfoCase.observe(this, Observer {
            if (it is SuccessCase) {
                it.data?.voteInfo?.let { voteInfo ->
                    isDelete = voteInfo.isDeleted == 1
                }

                // The menu is added only if the user holds the bot info manager permission in this
                // community and the activity is not deleted.
                if (CommunityCacheUtils.hasPermission(communityId, PermissionCode.BOT_INFO_MANAGER.type) && !isDelete) {
                    val activity = this
                    c_top_bar.addMenu(R.mipmap.icon_community_more, R.mipmap.icon_community_more) {
                        BotDialogUtils.showVoteDetailMoreDialog(activity, object : BotDialogUtils.OnLotteryDetailOptionClickListener {
                            override fun onDeleteClick() {
                                VDialog.Builder(activity)
                                        .subTitle("确定要删除该投票活动？")
                                        .mainButton("确定")
                                        .onMainButtonClick {
                                            // The result comes back through
                                            // deleteVoteActivityCase, which is observed below.
                                            vm.deleteVoteActivity(activityId, communityId)
                                        }
                                        .cancelButton("取消")
                                        .build()
                                        .show()
                            }

                        })
                    }
                }
            } else if (it is FailCase) {

            }
        })
        // On success, a toast is shown and the screen closes; on failure, the server message is
        // shown and the screen stays open.
        vm.deleteVoteActivityCase.observe(this, Observer {
            if (it is SuccessCase) {
                "删除成功".showCenterToast()

                finish()
            } else if (it is FailCase) {
                it.msg.showErrorToast()
            }
        })

    }

    override fun registerEvent() {
    }

    /**
     * Walks back through the WebView history before letting the activity handle back.
     */
    override fun onBackPressedSupport() {
        if (isFinishing)
            return
        if (webview != null && webview.canGoBack()) {
            webview.goBack()
        } else {
            super.onBackPressedSupport()
        }
    }

    /**
     * Clears history and detaches the WebView from its parent before destroying it.
     */
    override fun onDestroy() {
        if (webview != null) {
            webview.clearHistory()
            webview.parent?.let { (it as ViewGroup).removeView(webview) }
        }
        webview?.destroy()
        super.onDestroy()
    }

    private var isCanGoBack = true
    private var isActive = true
    /**
     * Saves the current page URL only when the whole app has gone to the background, so a later
     * retry reloads the page the user was on.
     */
    override fun onStop() {
        super.onStop()
        Log.e(this.localClassName, "onStop isActive = $isActive")
        if (!isAppOnForeground()) {
            isActive = false
            webUrl = webview.url ?: ""
            Log.e(this.localClassName, "onStop webUrl = $webUrl")
        }
    }

    /**
     * Only resets isActive; the page is not reloaded here.
     */
    override fun onResume() {
        super.onResume()
        Log.e(this.localClassName, "onResume isActive = $isActive")
        if (!isActive) {
            isActive = true
            Log.e(this.localClassName, "onResume webUrl = $webUrl")
        }
    }

    /**
     * Checks whether a running process with this package name has foreground importance; if the
     * system returns no process list, the result is false.
     */
    private fun isAppOnForeground(): Boolean {
        val activityManager = applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val packageName = applicationContext.packageName
        val appProcesses = activityManager.runningAppProcesses ?: return false
        for (appProcess in appProcesses) {
            if (appProcess.processName == packageName && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true
            }
        }
        return false
    }
}
