/*
 * Connects the page's JavaScript to the hosting activity through three kinds of call: a
 * synchronous h5toApp dispatcher keyed on the message's action string, an asynchronous dispatcher
 * that answers through a CompletionHandler, and demo calls. Action names come from JsConstant.
 * Several branches cast the activity to BotLotteryDetailWebViewActivity, so those actions work
 * only when the bridge is attached to that screen. PostsApi extends this class and runs this
 * h5toApp before its own actions.
 */
package com.mivelio.maoyou.base.dsbridge

import android.os.CountDownTimer
import android.webkit.JavascriptInterface

import com.mivelio.maoyou.base.event.BOTLotteryFinishPubEvent
import com.mivelio.maoyou.base.model.LotteryInfoBean
import com.mivelio.maoyou.base.model.PhotoListEntity
import com.mivelio.maoyou.base.utils.PhotoUtils
import com.mivelio.maoyou.biz.bot.BotLotteryDetailWebViewActivity
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.biz.user.repository.UserModel
import com.torvenia.pantheon.commons.base.util.JsonUtils
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.Logger
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.framwork.utils.showErrorToast

import org.json.JSONException
import org.json.JSONObject

import wendu.dsbridge.CompletionHandler

open class JsApi(val activity: BaseActivity) {

    @JavascriptInterface
    open fun h5toApp(msg: Any): String {
        Logger.d("webviewBridge $msg")

        // The message must be a JSONObject with an action key; any other argument type makes the
        // cast throw.
        val action = (msg as JSONObject)["action"]

        if (action == JsConstant.JS_GOBACK) {
            activity.runOnUiThread(Runnable { activity.onBackPressedSupport() })
        } else if (action == JsConstant.JS_ACTIVITYPUBLISH) {
            // Publishing parses the lottery JSON string held by the activity into a
            // LotteryInfoBean and submits it. On success the page is closed and
            // BOTLotteryFinishPubEvent is posted; on failure the server message is toasted.
            val lotteryInfo = JsonUtils.parseObject(
                (activity as BotLotteryDetailWebViewActivity).lotteryInfo,
                LotteryInfoBean::class.java
            )
            UserModel.operateLottery(lotteryInfo)
                .subscribeWith(object :
                    ApiResponse<DataEntity<LotteryInfoBean>>() {
                    override fun onSuccess(t: DataEntity<LotteryInfoBean>?) {
                        showCenterToast("发布成功")
                        activity.onBackPressedSupport()
                        RxBus.getDefault().post(BOTLotteryFinishPubEvent())
                    }

                    override fun onFail(throwable: ApiException) {
                        showErrorToast(throwable.msg)
                    }
                })

        } else if (action == JsConstant.JS_ISLOTTERY) {

            (activity as BotLotteryDetailWebViewActivity).lottoryStatus = 1

        } else if (action == JsConstant.JS_JOINACTIVITYSUCCESS) {
        } else if (action == JsConstant.JS_SHOWPHOTO) {


            // Photo preview runs on the UI thread and expects data to hold photos and an index.
            // Nothing is shown when parsing yields null or photos is null.
            activity.runOnUiThread(Runnable {
                val activityPhotoEntity =
                    JsonUtils.parseObject(
                        (msg as JSONObject)["data"].toString(),
                        PhotoListEntity::class.java
                    )
                activityPhotoEntity?.let {
                    activityPhotoEntity.photos?.let {
                        PhotoUtils.doImagePreview(
                            activity,
                            it,
                            activityPhotoEntity.index
                        )
                    }
                }
            })
        }
        // Every action, handled or not, returns the incoming message echoed with a sync marker.
        return "$msg［syn call］"
    }

    // 同步调用示范
    @JavascriptInterface
    @Throws(JSONException::class)
    fun testNoArgSyn(arg: Any?): String {
        return "testNoArgSyn called [ syn call]"
    }

    // 异步调用示范
    @JavascriptInterface
    fun asynch5toApp(msg: Any, handler: CompletionHandler<String>) {
        Logger.d("webviewBridge $msg  ")

        // Only getActivityContent is answered: the activity's lottery info string is wrapped as a
        // data entry and returned as JSON. Other actions leave the handler uncompleted.
        if ((msg as JSONObject)["action"] == JsConstant.JS_GETACTIVITYCONTENT) {
            val data = mutableMapOf<String, Any?>()
            data["data"] = (activity as BotLotteryDetailWebViewActivity).lotteryInfo
            val toJsonString = JsonUtils.toJsonString(data)
            Logger.d("webviewBridge $toJsonString  ")
            handler.complete(toJsonString)
        }
    }

    @JavascriptInterface
    fun testNoArgAsyn(arg: Any?, handler: CompletionHandler<String>) {
        handler.complete("testNoArgAsyn   called [ asyn call]")
    }

    // 异步调用带进度返回示范
    @JavascriptInterface
    fun callProgress(args: Any?, handler: CompletionHandler<Int>) {
        // Sends progress values counting down from 10, one per one-second tick over eleven
        // seconds, then completes with 0.
        object : CountDownTimer(11000, 1000) {
            var i = 10
            override fun onTick(l: Long) {
                handler.setProgressData(i)
                i--
            }

            override fun onFinish() {
                handler.complete(0)
            }
        }.start()
    }

    // 同步调用示范，解析传过来的json参数
    @Throws(JSONException::class)
    fun testNever(arg: Any): String {
        // Without @JavascriptInterface this method is not reachable from the page; it throws
        // JSONException when msg is absent.
        val jsonObject = arg as JSONObject
        val msg = jsonObject.getString("msg")
        return msg + "[ never call]"
    }
}
