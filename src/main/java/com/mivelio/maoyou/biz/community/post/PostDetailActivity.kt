/*
 * Shows a community post as a web page with a native like and share bar and a more-options menu.
 * onInitView reads the launch extras, builds the post URL and loads it. onInitData asks the view
 * model for the post info and records a browse. setListener observes the view model results, keeps
 * the fetched post in data and redraws the bar from it. The web client switches the status layout
 * between success and error through the isError flag. Back first walks the web history, then hands
 * the post and a deletion flag back as the activity result.
 */
package com.mivelio.maoyou.biz.community.post

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.bytedance.applog.tracker.Tracker
import com.jakewharton.rxbinding3.view.clicks
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.deepLink.InsideLinkUtils
import com.mivelio.maoyou.base.dsbridge.PostsApi
import com.mivelio.maoyou.base.model.PostListBean
import com.mivelio.maoyou.base.utils.ShareUtils
import com.mivelio.maoyou.biz.community.vm.ChannelPostListVM
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.biz.main.webview.DynamicHeaderWebViewActivity
import com.mivelio.maoyou.common.H5URLUtils
import com.mivelio.maoyou.common.dialog.PostDialogUtils
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.NetworkUtils
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.framwork.utils.showErrorToast

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_post_detail.*

import wendu.dsbridge.DWebView

class PostDetailActivity : BaseActivity() {
    override fun getContentResource(): Int = R.layout.activity_post_detail

    /**
     * Set by onReceivedError and read and then reset by the next onPageFinished, so one failure
     * marks only the load it happened in.
     */
    private var isError = false
    private var isSuccess = false
    private var postsId = 0L
    private var communityId = 0L
    private var webUrl = ""
    private var type = 1
    /**
     * Goes back to the caller as the "isDelete" extra; it is set only when a removal succeeds with
     * non-null response data.
     */
    private var isDelete = false //是否删除
    /**
     * Post from the latest successful info response; it is null until then, so like and share
     * clicks do nothing before it arrives, while the later handlers dereference it with !!.
     */
    var data: PostListBean? = null
    lateinit var mStatusManager: StatusLayoutManager
    private var isVisitor = false //是否是游客模式

    /**
     * Lazy, so the view model is fetched on first use and scoped to this activity.
     */
    val vm: ChannelPostListVM by lazy { ViewModelProviders.of(this@PostDetailActivity)[ChannelPostListVM::class.java] }

    /**
     * initWebview runs first so the clients and the JS object are in place before the first load
     * below.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        initWebview()
        // Keys match the companion startActivity; a missing extra falls back to 0 or false.
        communityId = intent.getLongExtra("arg_param_item_id", 0L)
        isVisitor = intent.getBooleanExtra("arg_param_item_id2", false)
        postsId = intent.getLongExtra("arg_param_item_id3", 0L)
        // For example, postsId 42 gives the H5 base URL followed by "/posts/42".
        webUrl = H5URLUtils.getH5TournamentWebUrl() + "/posts/" + postsId
        tvShare.setVisibleOrGone(!isVisitor)
        Tracker.loadUrl(webview, webUrl)
        // Both retry taps on the empty and the error views reload the same post URL; the custom
        // child tap does nothing.
        mStatusManager = StatusLayoutManager.Builder(webview)
                .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                    override fun onEmptyChildClick(view: View?) {
                        Tracker.loadUrl(webview, webUrl)
                    }

                    override fun onErrorChildClick(view: View?) {
                        Tracker.loadUrl(webview, webUrl)
                    }

                    override fun onCustomerChildClick(view: View?) {

                    }
                })
                .build()
    }

    /**
     * The info result comes back through postInfoCase; the browse call's result is not observed
     * here.
     */
    override fun onInitData() {
        vm.getPostsInfo(postsId)
        vm.postsBrowse(postsId)
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun initWebview() {
        webview.setBackgroundColor(Color.TRANSPARENT)
        webview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                view?.run {
                    if (url.startsWith("http")) {
                        if (isPostPageUrl(url)) {
                            Tracker.loadUrl(view, url)
                        } else {
                            DynamicHeaderWebViewActivity.startActivity(this@PostDetailActivity, url)
                        }
                    } else if (url.startsWith("maoyou://")) {
                        InsideLinkUtils.launchUri(this@PostDetailActivity, url)
                    } else {
                        try {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            startActivity(intent)
                        } catch (e: Exception) {
                        }
                    }
                }
                return true
            }

            // Counts as success only when no error was reported since the last finish and the
            // device has a connection; otherwise the error layout stays.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                Log.e("webUrl", "onPageFinished")
                if (!isError && !NetworkUtils.isNotConnected(this@PostDetailActivity)) {  //页面正常加载完成，且网络正常，显示内容
                    isSuccess = true
                    mStatusManager.showSuccessLayout()
                } else {
                    isSuccess = false
                    mStatusManager.showErrorLayout() //加载失败
                }
                // Cleared so the next load is judged on its own errors.
                isError = false
            }

            // Marks the error so the following onPageFinished keeps the error layout instead of
            // replacing it with success.
            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                isError = true
                isSuccess = false
                view?.run {
                    mStatusManager.showErrorLayout() //加载失败
                }
            }
        }
        webview.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                // A title that is part of the current URL, as happens when a page reports its
                // address as its title, is left out of the top bar.
                if(view.url != null && view.url.contains(title)){         //如果title內容是url里的一部分，不显示title
                }else{
                    c_top_bar.setTitleText(title)
                }
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                Tracker.onProgressChanged(this, view, newProgress)
                super.onProgressChanged(view, newProgress)
            }
        }
        // PostsApi is registered with an empty namespace, so page scripts call its methods without
        // a prefix.
        webview.addJavascriptObject(PostsApi(this), "")
    }

    private fun isPostPageUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        val scheme = uri.scheme ?: return false
        if (!scheme.equals("http", ignoreCase = true) && !scheme.equals("https", ignoreCase = true)) return false
        val host = uri.host ?: return false
        val baseHost = Uri.parse(webUrl).host ?: return false
        return host.equals(baseHost, ignoreCase = true)
    }

    override fun setListener() {
        c_top_bar.setOnBackBtnClickListener {
            onBackPressedSupport()
        }

        // throttleFirst keeps the first tap in each one-second window and drops the rest. The
        // second argument is 1 when the post is already liked and 0 when it is not.
        tvZan.clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    data?.run {
                        vm.postsUp(this@PostDetailActivity.postsId, if (isUserUp) 1 else 0, 0)
                    }
                }.let { addSubscription(it) }

        tvShare.clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    data?.run {
                        ShareUtils.showShareCommonDialog(this@PostDetailActivity, this@PostDetailActivity.communityId, "post", this@PostDetailActivity.postsId, null)
                    }
                }.let { addSubscription(it) }

        // On success, stores the post, redraws the bar and adds the more menu, whose dialog works
        // on the stored post.
        vm.postInfoCase.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    it.data?.let { info ->
                        data = info
                        bindInfo()
                        c_top_bar.addMenu(R.mipmap.icon_community_more, R.mipmap.icon_community_more) {
                            PostDialogUtils.showPostMoreDialog(this@PostDetailActivity, communityId, data!!, object : PostDialogUtils.OnPostOptionClickListener {
                                override fun onStickyClick() {
                                    // Sends 1 when the post is currently sticky and 0 when it is
                                    // not, mirroring the like call.
                                    vm.postsSticky(postsId, if (data!!.isPostsSticky) 1 else 0, 0)
                                }

                                override fun onDeleteClick() {
                                    vm.postsRemove(postsId, 0)
                                }
                            })

                        }
                    }
                }
                is FailCase -> {
                }
            }
        })

        // A second value of 0 in the response counts as a new like and any other value as an
        // unlike. For example, upCount 3 with second 0 becomes 4 and is shown as "4".
        vm.postsUpCase.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    if (it.data!!.second == 0) {
                        data!!.isUserUp = true
                        data!!.upCount = data!!.upCount + 1
                    } else {
                        data!!.isUserUp = false
                        data!!.upCount = data!!.upCount - 1
                    }
                    bindInfo()
                }
                is FailCase -> {
                    showErrorToast(it.msg)
                }
            }
        })

        vm.stickyCase.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    // The sticky flag becomes true only when the response's second value is 0, and
                    // the toast text follows the new flag.
                    data!!.isPostsSticky = it.data!!.second == 0
                    showCenterToast(if (data!!.isPostsSticky) "置顶成功" else "取消置顶成功")
                }
                is FailCase -> {
                    showErrorToast(it.msg)
                }
            }
        })

        // After a removal, the history is cleared so onBackPressedSupport skips goBack and
        // finishes with the result instead.
        vm.removeCase.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    showCenterToast("删除成功")
                    if (it.data != null) {
                        isDelete = true
                    }
                    webview.clearHistory()
                    onBackPressedSupport()
                }
                is FailCase -> {
                    showErrorToast(it.msg)
                }
            }
        })
    }

    private fun bindInfo() {
        data?.let {
            tvZan.text = if (it.upCount > 0) it.upCount.toString() else "点赞"
            tvShare.text = if (it.shareCount > 0) it.shareCount.toString() else "转发"
            tvZan.setCompoundDrawablesWithIntrinsicBounds(if (it.isUserUp) R.mipmap.ic_post_zaned else R.mipmap.ic_post_zan, 0, 0, 0)
            when (data!!.copyright) {
                1 -> {
                    tvIntro.setTextColor(Color.parseColor("#615E6C"))
                    if (data!!.canReprint == 1) {
                        tvIntro.text = "请注明作者和出处"
                    } else if (data!!.canReprint == 2) {
                        tvIntro.text = "未经授权，禁止转载"
                    }
                }
                2 -> {
                    tvIntro.setTextColor(Color.parseColor("#915DFF"))
                    tvIntro.text = "查看原文"
                    tvIntro.setOnClickListener {
                        val sourceUrl = data!!.sourceUrl
                        DynamicHeaderWebViewActivity.startActivity(this@PostDetailActivity, sourceUrl)
                    }
                }
            }
        }
    }

    /**
     * The result is set only once the post has loaded; before that, the activity closes without a
     * result.
     */
    override fun onBackPressedSupport() {
        if (webview.canGoBack()) {
            webview.goBack() // goBack()表示返回WebView的上一页面
        } else {
            data?.apply {
                val intent = Intent()
                val bundle = Bundle()
                bundle.putParcelable("data", this)
                intent.putExtras(bundle)
                intent.putExtra("isDelete", this@PostDetailActivity.isDelete)
                setResult(Activity.RESULT_OK, intent)
            }
            super.onBackPressedSupport()
        }

    }

    companion object {
        /**
         * @param postsId 查询帖子详情
         * @param isVisitor 是否是游客模式
         */
        fun startActivity(activity: AppCompatActivity, communityId: Long, postsId: Long, isVisitor: Boolean) {
            val intent = Intent(activity, PostDetailActivity::class.java)
            intent.putExtra("arg_param_item_id", communityId)
            intent.putExtra("arg_param_item_id2", isVisitor)
            intent.putExtra("arg_param_item_id3", postsId)
            activity.startActivity(intent)
        }
    }

    /**
     * Removing the web view from its parent before destroy detaches it from the layout first.
     */
    override fun onDestroy() {
        if (webview != null) {
            webview.clearHistory()
            (webview.parent as ViewGroup?)?.removeView(webview)
        }
        webview?.destroy()
        super.onDestroy()
    }
}
