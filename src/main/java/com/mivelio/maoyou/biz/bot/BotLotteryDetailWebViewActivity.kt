/*
 * Shows a lottery activity detail page in a DSBridge web view (built on the com.tencent.smtt
 * WebView) and, for members allowed to manage the bot, adds a top-bar menu for sharing, editing
 * and deleting it. When a lottery info extra is passed, the page URL comes from the url extra;
 * otherwise it is built from three id extras, and the view model is asked for the activity info.
 * The getLotteryInfoCase observer then decides whether the menu appears. The web client callbacks
 * and the status layout manager share the isError and isSuccess flags to pick the error or success
 * layout, and every retry reloads the same webUrl.
 */
package com.mivelio.maoyou.biz.bot

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.bytedance.applog.tracker.Tracker
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.dsbridge.JsApi
import com.mivelio.maoyou.base.enums.PermissionCode
import com.mivelio.maoyou.base.utils.CommunityCacheUtils
import com.mivelio.maoyou.base.widgets.CTopBar
import com.mivelio.maoyou.biz.bot.vm.BotLotteryMainVM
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
import io.github.anotherjack.avoidonresult.AvoidOnResult
import com.mivelio.maoyou.base.utils.ShareUtils
import com.mivelio.maoyou.base.widgets.dialog.VDialog
import wendu.dsbridge.DWebView

class BotLotteryDetailWebViewActivity : BaseActivity() {
    /**
     * Created on first access and scoped to this activity, so the getActivityInfo call in
     * onInitView and the observers in setListener share one instance.
     */
    val vm: BotLotteryMainVM by lazy { ViewModelProviders.of(this).get(BotLotteryMainVM::class.java) }

    /**
     * The three ids are read in onInitView from the extras arg_param_item_id, arg_param_item_id2
     * and arg_param_item_id3, and stay 0 when the launching bundle lacks them.
     */
    private var botcId: Long = 0

    private var communityId: Long = 0

    private var activityId: Long = 0
    var shareFlag = 0

    /**
     * Cleared in onStop only when the whole app has left the foreground, and set back in onResume.
     */
    private var isActive = true
    private var isSuccess = false
    /**
     * Set by onReceivedError and read, then reset, by onPageFinished, so each load starts without
     * an earlier error.
     */
    private var isError = false
    /**
     * True when the fetched lottery info has userDel == 1, which keeps the management menu from
     * being added.
     */
    var isDelete = false
    /**
     * Holds 1 when the fetched lottery has isLottery set and 0 otherwise, and is passed to the
     * more dialog.
     */
    var lottoryStatus = 0

    /**
     * An empty value selects the id-built URL and the info fetch, and a non-empty value selects
     * the url extra.
     */
    var lotteryInfo = ""

    override fun getContentResource() = R.layout.dynamic_activity_webview

    private var isH5LoadSuccess: Boolean = false
    /**
     * Replaces the stored intent and loads the new url extra, or an empty string if there is none;
     * ids and lotteryInfo are not read again.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        val bundle = if (intent != null) intent.extras else null
        webUrl = bundle?.getString("arg_param_item_url") ?: ""
        Tracker.loadUrl(findViewById<DWebView>(R.id.webview), webUrl)

    }

    /** this is a webview url */
    private var webUrl: String = ""
    /**
     * Built after the first load starts; the client callbacks that use it arrive from the web view
     * after onInitView returns.
     */
    lateinit var mStatusManager: StatusLayoutManager
    override fun onInitView(savedInstanceState: Bundle?) {

        // Clients are installed before any URL is loaded so the first page's callbacks are seen.
        initWebview()
        // The extras bundle must exist; every startActivity overload below puts one.
        botcId = intent.extras!!.getLong("arg_param_item_id", 0)
        communityId = intent.extras!!.getLong("arg_param_item_id2", 0)
        activityId = intent.extras!!.getLong("arg_param_item_id3", 0)
        lotteryInfo = intent.extras?.getString("arg_param_item") ?: ""
        if (lotteryInfo.isEmpty()) {
            // Example: botcId 5, activityId 7 and communityId 9 give the H5 base URL followed by
            // lottery/5?activityId=7&communityId=9.
            webUrl =
                H5URLUtils.getH5TournamentWebUrl() + "lottery/" + botcId + "?activityId=" + activityId + "&communityId=" + communityId
            vm.getActivityInfo(botcId, communityId, activityId)
        } else {
            // This branch makes no getActivityInfo call, so the observer in setListener never
            // fires and no menu is added.
            webUrl = intent.extras?.getString("arg_param_item_url") ?: ""

        }

        // Registers JsApi with no namespace before loading, so page scripts can reach it from the
        // first page.
        findViewById<DWebView>(R.id.webview).addJavascriptObject(JsApi(this@BotLotteryDetailWebViewActivity), null)
        Log.e(localClassName, "onInitView webUrl = ${webUrl}")


        // Loads go through Tracker.loadUrl here, in onNewIntent and in both retry handlers.
        Tracker.loadUrl(findViewById<DWebView>(R.id.webview), webUrl)

        // Wraps the web view so the status layouts can replace it; empty and error retries reload
        // webUrl, which onStop may have replaced with the last shown URL.
        mStatusManager =
            StatusLayoutManager.Builder(findViewById<DWebView>(R.id.webview)).setOnStatusChildClickListener(
                object : OnStatusChildClickListener {
                    override fun onEmptyChildClick(view: View?) {
                        Tracker.loadUrl(findViewById<DWebView>(R.id.webview), webUrl)
                    }

                    override fun onErrorChildClick(view: View?) {
                        Tracker.loadUrl(findViewById<DWebView>(R.id.webview), webUrl)
                    }

                    // Custom status views have no action.
                    override fun onCustomerChildClick(view: View?) {
                    }
                }).build()


    }

    private fun initWebview() {
        //设置背景透明
        findViewById<DWebView>(R.id.webview).setBackgroundColor(0)


        findViewById<DWebView>(R.id.webview).webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: com.tencent.smtt.sdk.WebView, url: String) {
                super.onPageFinished(view, url)
                Log.e("webUrl", "onPageFinished")

                // An error seen during the load, or no connection when it ends, shows the error
                // layout even though the page reports finished; otherwise the web view is shown.
                if (isError || NetworkUtils.isNotConnected(this@BotLotteryDetailWebViewActivity)) {
                    isSuccess = false
                    mStatusManager.showErrorLayout()
                } else {
                    isSuccess = true
                    mStatusManager.showSuccessLayout()
                }
                isError = false
            }

            override fun onPageStarted(view: com.tencent.smtt.sdk.WebView?, url: String?, favicon: Bitmap?) {
                Log.e("webUrl", "onPageStarted")
                super.onPageStarted(view, url, favicon)

            }

            override fun onLoadResource(p0: WebView?, p1: String?) {
                Log.e("webUrl", "onLoadResource $p1")
                super.onLoadResource(p0, p1)
            }

            // Shows the error layout at once; onPageFinished still runs later and keeps that
            // layout because isError is set.
            override fun onReceivedError(
                view: com.tencent.smtt.sdk.WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                isError = true
                isSuccess = false
                mStatusManager.showErrorLayout()
            }

        }
        findViewById<DWebView>(R.id.webview).webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: com.tencent.smtt.sdk.WebView, title: String) {
                val url = view.url
                // The top bar takes the title only when the URL does not contain it, so a page
                // without its own title does not put its address in the bar.
                if (url == null || !url.contains(title)) {
                    findViewById<CTopBar>(R.id.c_top_bar).setTitleText(title)
                }
            }

            override fun onProgressChanged(p0: com.tencent.smtt.sdk.WebView?, p1: Int) {
                // Reports each progress step to Tracker before the default handling.
                Tracker.onProgressChanged(this, p0, p1)
                super.onProgressChanged(p0, p1)
            }
        }

    }

    override fun onInitData() {
    }

    override fun setListener() {
        // Runs for each activity info result; the FailCase branch leaves the page as it is.
        vm.getLotteryInfoCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    // Lottery flags are only updated when the response carries lotteryInfo;
                    // otherwise the previous values stay.
                    it.data?.lotteryInfo?.let {
                        isDelete = it.userDel == 1
                        lottoryStatus = if (it.isLottery) {
                            1
                        } else {
                            0
                        }
                    }
                    // The menu needs both the BOT_INFO_MANAGER permission for this community and a
                    // lottery the user has not deleted.
                    if (CommunityCacheUtils.hasPermission(
                            communityId,
                            PermissionCode.BOT_INFO_MANAGER.type
                        ) && !isDelete
                    ) {
                        findViewById<CTopBar>(R.id.c_top_bar).addMenu(
                            R.mipmap.icon_community_more,
                            R.mipmap.icon_community_more
                        ) {
                            Tracker.onClick(it)
                            BotDialogUtils.showLotteryDetailMoreDialog(this,
                                lottoryStatus,
                                object : BotDialogUtils.OnLotteryDetailOptionClickListener {
                                    override fun onShareClick() {
                                        ShareUtils.showShareCommonDialog(
                                            this@BotLotteryDetailWebViewActivity,
                                            communityId,
                                            "lottery",
                                            activityId,
                                            null
                                        )
                                    }

                                    override fun onEditClick() {
                                        val intent = Intent(this@BotLotteryDetailWebViewActivity, BOTEditLotteryActivity::class.java)
                                        intent.putExtra("arg_param_item_id", botcId)
                                        intent.putExtra("arg_param_item_id2", communityId)
                                        intent.putExtra("arg_param_item_id3", activityId)

                                        // Opens the editor with the same three ids and reloads the
                                        // current page only when it returns RESULT_OK.
                                        AvoidOnResult(this@BotLotteryDetailWebViewActivity).startForResult(intent)
                                            .subscribe{

                                                if (it.resultCode == Activity.RESULT_OK){
                                                    findViewById<DWebView>(R.id.webview).reload()
                                                }
                                            }
                                    }

                                    override fun onDeleteClick() {
                                        // Deleting asks for confirmation first; the result arrives
                                        // in the deleteLotteryActivityCase observer.
                                        VDialog.Builder(this@BotLotteryDetailWebViewActivity)
                                            .subTitle("确定要删除该活动？")
                                            .mainButton("确定")
                                            .onMainButtonClick {
                                                vm.deleteLotteryActivity(
                                                    activityId,
                                                    communityId
                                                )
                                            }
                                            .cancelButton("取消")
                                            .build().show()
                                    }

                                })
                        }
                    }
                }
                is FailCase -> {

                }
            }
        }
        vm.deleteLotteryActivityCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    showCenterToast("删除成功")
                    // After a successful delete the activity closes, since its page is gone.
                    finish()
                }
                is FailCase -> {
                    showErrorToast(it.msg)
                }
            }
        }
    }

    override fun registerEvent() {
    }

    private var isCanGoBack = true

    /**
     * Back steps through the web view history first and closes the activity only when there is no
     * earlier page; nothing happens while finishing.
     */
    override fun onBackPressedSupport() {
        if (isFinishing) {
            return
        }

        if (findViewById<DWebView>(R.id.webview)?.canGoBack() == true) {
            findViewById<DWebView>(R.id.webview).goBack()
        } else {
            super.onBackPressedSupport()
        }
    }

    override fun onDestroy() {
        // Clears history, detaches the web view from its parent and then destroys it, all before
        // the base class is torn down.
        findViewById<DWebView>(R.id.webview)?.run {
            clearHistory()
            parent?.let { (it as ViewGroup).removeView(this) }
            destroy()
        }
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        Log.e(localClassName, "onStop isActive = ${isActive}")
        // Only when the whole app is in the background, the URL the web view is showing is saved
        // into webUrl, so a later retry loads that page instead of the starting one.
        if (!isAppOnForeground()) {
            isActive = false
            webUrl = findViewById<DWebView>(R.id.webview).url ?: ""
            Log.e(localClassName, "onStop webUrl = ${webUrl}")

        }
    }

    override fun onResume() {
        super.onResume()
        Log.e(localClassName, "onResume isActive = ${isActive}")
        // Only clears the background flag; the page is not reloaded here.
        if (!isActive) {
            isActive = true
            Log.e(localClassName, "onResume webUrl = ${webUrl}")
        }

    }

    /**
     * Returns true only if a running process named after the app package has foreground
     * importance; a null process list counts as background.
     */
    private fun isAppOnForeground(): Boolean {
        // Returns a list of application processes that are running on the device
        val activityManager = applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val packageName = applicationContext.packageName
        val appProcesses = activityManager.runningAppProcesses ?: return false
        for (appProcess in appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName == packageName
                && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            ) {
                return true
            }
        }
        return false
    }

    companion object {

        /**
         * Puts only the url extra; with no lottery info, onInitView builds the URL from ids that
         * are then 0.
         */
        fun startActivity(context: Context, url: String) {
            val intent = Intent(context, BotLotteryDetailWebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putString("arg_param_item_url", url)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        /**
         * The non-empty lotteryInfo makes onInitView load the given url and skip the info fetch.
         */
        fun startActivity(context: Context, url: String, lotteryInfo: String) {
            val intent = Intent(context, BotLotteryDetailWebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putString("arg_param_item_url", url)
            bundle.putString("arg_param_item", lotteryInfo)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        /**
         * Puts only the ids, so onInitView builds the URL from them and fetches the activity info.
         */
        fun startActivity(context: Context, botcId: Long, communityId: Long, activityId: Long) {
            val intent = Intent(context, BotLotteryDetailWebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putLong("arg_param_item_id", botcId)
            bundle.putLong("arg_param_item_id2", communityId)
            bundle.putLong("arg_param_item_id3", activityId)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

}
