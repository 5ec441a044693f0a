/*
 * Extends JsApi for the post detail screen, adding navigation and toast calls and a like-result
 * action that updates the PostDetailActivity's data.
 */
package com.mivelio.maoyou.base.dsbridge

import android.webkit.JavascriptInterface

import cc.shinichi.library.tool.ui.ToastUtil

import com.mivelio.maoyou.biz.community.post.PostDetailActivity
import com.mivelio.maoyou.biz.main.BaseActivity
import com.torvenia.pantheon.commons.base.util.JsonUtils
import com.ralrivo.zl.framwork.utils.Logger

import org.json.JSONObject

class PostsApi(activity: BaseActivity) : JsApi(activity) {
    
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
    override fun h5toApp(msg: Any): String {
        // The base dispatcher runs first, so shared actions such as goBack still apply before the
        // like handling below.
        super.h5toApp(msg)
        Logger.d("webviewBridge $msg")
        val action = (msg as JSONObject)["action"]
        if (action == JsConstant.JS_POSTLIKESUCCESS) {
            activity.runOnUiThread(Runnable {
                val dataStr = JsonUtils.parseAsMap((msg as JSONObject)["data"].toString())
                // A mark equal to 0 records a like and adds one to upCount; any other or missing
                // mark records an unlike and subtracts one. The activity must be a
                // PostDetailActivity with non-null data.
                if (dataStr["mark"] == 0){
                    (activity as PostDetailActivity).data!!.isUserUp = true
                    (activity as PostDetailActivity).data!!.upCount += 1
                }else{
                    (activity as PostDetailActivity).data!!.isUserUp = false
                    (activity as PostDetailActivity).data!!.upCount -= 1
                }
            })
        }
        return "$msg［syn call］"
    }



}
