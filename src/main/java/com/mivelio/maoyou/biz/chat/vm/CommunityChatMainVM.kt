/*
 * Backs a community chat screen. It loads channel messages in four ways (initial, newer, older and
 * around one message), uploads an image and then sends it as an IM packet, and handles pinning,
 * reminders, joining, emoji and a join-rule check. Each request is subscribed through ApiResponse
 * and handed to addSubscription, and its outcome goes to one of the LiveData fields below for the
 * view to observe. The four list loaders share the inherited limit field and listCase. They also
 * strip cursor keys from the caller's map, so the caller must set the cursor each loader keeps
 * before every call.
 */
package com.mivelio.maoyou.biz.chat.vm

import androidx.lifecycle.MutableLiveData

import com.mivelio.maoyou.base.event.AddEmojiEvent
import com.mivelio.maoyou.base.model.ImCommunityMsg
import com.mivelio.maoyou.base.model.JoinGroupBackBean
import com.mivelio.maoyou.base.model.JoinGroupTestBean
import com.mivelio.maoyou.base.model.MessageRemindBean
import com.mivelio.maoyou.base.model.UploadImageRsp
import com.mivelio.maoyou.base.statistics.StatisticsUtils
import com.mivelio.maoyou.base.widgets.xrichtext.ProgressRequestBody
import com.mivelio.maoyou.biz.chat.im.protocal.IMSKit
import com.mivelio.maoyou.biz.user.repository.UserModel
import com.fasterxml.jackson.databind.node.ArrayNode
import com.torvenia.mgs.im.sdk.ImFormat
import com.torvenia.mgs.im.sdk.ImPacket
import com.torvenia.mgs.im.sdk.enums.ImImageInfoType
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgSendReq
import com.torvenia.mgs.im.sdk.model.cmn.content.req.ImCmnMsgImageElemReq
import com.torvenia.mgs.im.sdk.model.cmn.content.rsp.ImCmnMsgImageElemRsp
import com.torvenia.mgs.im.sdk.model.common.content.ImImageInfo
import com.torvenia.mgs.im.sdk.model.common.content.ImMsgElem
import com.torvenia.pantheon.commons.base.util.JsonUtils
import com.ralrivo.zl.framwork.base.vm.BaseListVm
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.DataStatus
import com.ralrivo.zl.framwork.http.LoadEmptyStatus
import com.ralrivo.zl.framwork.http.LoadEndStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadHistoryFailStatus
import com.ralrivo.zl.framwork.http.LoadHistorySuccessStatus
import com.ralrivo.zl.framwork.http.LoadMoreEndStatus
import com.ralrivo.zl.framwork.http.LoadMoreFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreSuccessStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.RefreshEndStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.ErrorCodeCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.Logger
import com.ralrivo.zl.framwork.utils.showCenterToast

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import okhttp3.MultipartBody

import top.zibin.luban.Luban

/**
 * Holds no message list of its own: every result is handed to the view through LiveData, and the
 * view keeps the data.
 */
class CommunityChatMainVM : BaseListVm() {
    /**
     * Shared by all four list loaders. The status subclass says which loader produced the result
     * and whether it hit the end. The Long is the channelId read from the request map, so the
     * observer can ignore results for a channel it has left.
     */
    val listCase = MutableLiveData<DataStatus<Pair<Long, List<ImCommunityMsg>>>>()
    val uplaodCase = MutableLiveData<DataCase<ImCommunityMsg>>()
    val joinCase = MutableLiveData<DataCase<JoinGroupBackBean>>()
    val topMsgCase = MutableLiveData<DataCase<ImCommunityMsg?>>()
    val unRemindCase = MutableLiveData<DataCase<List<MessageRemindBean>>>()
    val resetTopMsgCase = MutableLiveData<DataCase<String>>()
    val addEmojiCase = MutableLiveData<DataCase<String>>()
    /**
     * Carries the list position and the isTop flag exactly as passed to stickMsg, not the new pin
     * state.
     */
    val stickCase = MutableLiveData<DataCase<Pair<Int, Boolean>>>()
    val testJoinGroupCase = MutableLiveData<DataCase<JoinGroupTestBean>>()

    /**
     * Initial load, in the "prev" direction with a page size of 10. All three cursor keys are
     * removed, so the request carries none of ltMsgId, gtMsgId or msgId. channelId must be stored
     * as a Long: a missing key yields 0, while a value of another type makes the cast throw.
     */
    fun getMessageList(map: MutableMap<String, Any>, id: Long) {
        limit = 10
        map.remove("ltMsgId")
        map.remove("gtMsgId")
        map.remove("msgId")
        val channelId = map["channelId"] as Long? ?: 0
        val subscribe = UserModel.getMessageList("prev", map)
            .subscribeWith(object : ApiResponse<DataListEntity<ImCommunityMsg>>() {
                override fun onSuccess(t: DataListEntity<ImCommunityMsg>?) {
                    t?.data?.takeIf { it.isNotEmpty() }?.let {
                        // The end check uses the unfiltered size. For example, 7 rows with a limit
                        // of 10 give LoadEndStatus. A full page of 10 in which 2 rows lack
                        // createTime still gives LoadSuccessStatus, with only 8 items.
                        listCase.value = if (it.size < limit) {
                            LoadEndStatus(Pair(channelId, filterList(it.toMutableList())))
                        } else {
                            LoadSuccessStatus(Pair(channelId, filterList(it.toMutableList())))
                        }
                    } ?: kotlin.run { listCase.value = LoadEmptyStatus() }
                }

                override fun onFail(throwable: ApiException) {
                    listCase.value = LoadFailStatus(throwable.msg)
                }
            })
        addSubscription(subscribe)
    }

    /**
     * Fire-and-forget: both callbacks are empty, so neither the result nor an error reaches the
     * view.
     */
    fun taskDone(communityId: Long, map: MutableMap<String, Any>) {
        val subscribe =
            UserModel.taskDone(communityId, map).subscribeWith(object :
                ApiResponse<DataEntity<Any>>() {
                override fun onSuccess(t: DataEntity<Any>?) {
                }

                override fun onFail(throwable: ApiException) {
                }

            })
        addSubscription(subscribe)
    }

    /**
     * Fetches newer messages ("next") with a page size of 20. Only gtMsgId survives as the cursor,
     * so the caller must put it in the map first.
     */
    fun doRefreshMore(map: MutableMap<String, Any>) {
        map.remove("ltMsgId")
        map.remove("msgId")
        limit = 20
        val channelId = map["channelId"] as Long? ?: 0
        val subscribe = UserModel.getMessageList("next", map)
            .subscribeWith(object : ApiResponse<DataListEntity<ImCommunityMsg>>() {
                override fun onSuccess(t: DataListEntity<ImCommunityMsg>?) {
                    t?.data?.takeIf { it.isNotEmpty() }?.let {
                        listCase.value = if (it.size < limit) {
                            RefreshEndStatus(Pair(channelId, filterList(it.toMutableList())))
                        } else {
                            RefreshSuccessStatus(Pair(channelId, filterList(it.toMutableList())))
                        }
                    } ?: kotlin.run { listCase.value = RefreshFailStatus() }
                }

                override fun onFail(throwable: ApiException) {
                    listCase.value = RefreshFailStatus()
                }
            })
        addSubscription(subscribe)

    }

    /**
     * Fetches older messages ("prev") with a page size of 20. Only ltMsgId survives as the cursor.
     */
    fun doLoadMore(map: MutableMap<String, Any>) {
        map.remove("gtMsgId")
        map.remove("msgId")
        limit = 20
        val channelId = map["channelId"] as Long? ?: 0
        val subscribe = UserModel.getMessageList("prev", map)
            .subscribeWith(object : ApiResponse<DataListEntity<ImCommunityMsg>>() {
                override fun onSuccess(t: DataListEntity<ImCommunityMsg>?) {
                    t?.data?.takeIf { it.isNotEmpty() }?.let {
                        listCase.value = if (it.size < limit) {
                            LoadMoreEndStatus(Pair(channelId, filterList(it.toMutableList())))
                        } else {
                            LoadMoreSuccessStatus(Pair(channelId, filterList(it.toMutableList())))
                        }
                    } ?: kotlin.run { listCase.value = LoadMoreFailStatus("") }
                }

                override fun onFail(throwable: ApiException) {
                    listCase.value = LoadMoreFailStatus(throwable.msg)
                }
            })
        addSubscription(subscribe)
    }

    /**
     * Loads the page around a located message, keeping only msgId as the cursor. limit is set to
     * 10 but never compared here, so history has no end variant: any non-empty page is
     * LoadHistorySuccessStatus.
     */
    fun doLoadHistory(map: MutableMap<String, Any>) {
        map.remove("ltMsgId")
        map.remove("gtMsgId")
        limit = 10
        val channelId = map["channelId"] as Long? ?: 0
        val subscribe = UserModel.getLocatingMessageList(map)
            .subscribeWith(object : ApiResponse<DataListEntity<ImCommunityMsg>>() {
                override fun onSuccess(t: DataListEntity<ImCommunityMsg>?) {
                    t?.data?.takeIf { it.isNotEmpty() }?.let {
                        listCase.value =
                            LoadHistorySuccessStatus(Pair(channelId, filterList(it.toMutableList())))
                    } ?: kotlin.run { listCase.value = LoadHistoryFailStatus("") }
                }

                override fun onFail(throwable: ApiException) {
                    listCase.value = LoadHistoryFailStatus(throwable.msg)
                }
            })
        addSubscription(subscribe)
    }

    //只保留有创建时间的消息
    fun filterList(list: List<ImCommunityMsg>): List<ImCommunityMsg> {
        // Builds a new list, so the input is never changed and order is preserved. An empty input
        // gives an empty result.
        val newList = ArrayList<ImCommunityMsg>()

        for (i in list) {
            if (i.createTime != null) {
                newList.add(i)
            }
        }

        return newList
    }

    /**
     * Compresses the picture unless it is an original or a GIF, uploads it, writes the server's
     * image fields back into item, then sends appMessage over IM. item, content and appMessage are
     * all changed in place, so the caller sees their new state.
     */
    fun uploadImage(
        item: UploadImageRsp,
        content: MutableList<ImMsgElem>,
        seq: Long,
        appMessage: ImCommunityMsg
    ) {

        addSubscription(
            Observable.fromCallable {
                Logger.e("uploadImg start")
                val file = if (item.isOriginalImage || item.isGif)
                    File(item.path)
                else
                    Luban.with(context).ignoreBy(500).get(item.path)
                val requestFile =
                    ProgressRequestBody(
                        file, "image",
                        object : ProgressRequestBody.UploadCallbacks {
                            override fun onProgressUpdate(percentage: Int) {
                                Logger.e("uploadImg percentage :" + percentage)
                                // Progress is written straight into the message object, so the
                                // view sees it only when it next reads that object.
                                appMessage.percent = percentage
                            }

                            override fun onError() {
                                Logger.e("uploadImg onError")
                                // Sets sendStatus to the same value 0 that onFinish and the
                                // success path use.
                                appMessage.sendStatus = 0
                            }

                            override fun onFinish() {
                                Logger.e("uploadImg onFinish")
                                appMessage.percent = 100
                                appMessage.sendStatus = 0
                            }
                        })

                val parts = ArrayList<MultipartBody.Part>()
                // A form field sent with the file part, in the same multipart request.
                val module = MultipartBody.Part.createFormData("module", "10")
                parts.add(module)
                val part = MultipartBody.Part.createFormData(
                    "file",
                    file.name, requestFile
                )
                parts.add(part)
                // The part list is the callable's result, which flatMap passes to
                // UserModel.uploadImage.
                parts

            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    UserModel.uploadImage(it)
                }
                .subscribeWith(object : ApiResponse<DataEntity<UploadImageRsp>>() {
                    override fun onSuccess(t: DataEntity<UploadImageRsp>?) {
                        // If the response has no data, nothing is posted to uplaodCase and no IM
                        // send happens.
                        t?.data?.let {
                            appMessage.percent = 100
                            appMessage.sendStatus = 0
                            item.format = it.format
                            item.uuid = it.uuid
                            item.url = it.url
                            item.size = it.size
                            item.height = it.height
                            item.width = it.width

                            // The caller's element list is emptied and then holds exactly one
                            // image element built from the upload result.
                            content.clear()
                            val elem = ImCmnMsgImageElemReq()
                            elem.format = item.format
                            elem.uuid = item.uuid
                            elem.infos = arrayListOf(
                                ImImageInfo().apply {
                                    this.type =
                                        (if (item.isOriginalImage) ImImageInfoType.Original else ImImageInfoType.Thumbnail).code
                                    url = item.url
                                    size = item.size
                                    width = item.width
                                    height = item.height
                                })

                            content.add(elem)

                            // The local message's content is updated to the same JSON array that
                            // goes out, so what is shown matches what is sent.
                            appMessage.content = JsonUtils.convertValue(content, ArrayNode::class.java)

                            //IM Send
                            mgsSendSyncMessage(appMessage, content, seq)
                            // Success is posted right after sendMessage is called, without waiting
                            // for any IM reply.
                            uplaodCase.value = SuccessCase(appMessage)
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        uplaodCase.value = FailCase(throwable.msg)
                    }
                })
        )
    }

    /**
     * Wraps the element list in a community send request. The caller's seq goes straight into the
     * packet, and the community and channel come from the message.
     */
    private fun mgsSendSyncMessage(msg: ImCommunityMsg, elems: List<ImMsgElem>, seq: Long) {
        val sendReq =
            ImCmnMsgSendReq().apply {
                communityId = msg.communityId
                channelId = msg.channelId
                content = JsonUtils.convertValue(elems, ArrayNode::class.java)
            }
        val packet = ImPacket()
        packet.seq = seq
        packet.format = ImFormat.JSON.code
        // 1310: community message send command
        packet.cmd = 1310
        // The payload is serialised with the same JSON format that packet.format declares.
        packet.payload = ImFormat.JSON.toDataBytes(sendReq)
        IMSKit.getInstance().sendMessage(packet)
    }

    /**
     * Fetches the latest pinned message of a channel.
     */
    fun getTopMsgLatest(channelId: Any) {
        val map = mutableMapOf<String, Any>()
        map["channelId"] = channelId
        val subscribe = UserModel.getTopMsgLatest(map)
            .subscribeWith(object : ApiResponse<DataEntity<ImCommunityMsg>>() {
                override fun onSuccess(t: DataEntity<ImCommunityMsg>?) {
                    // A response without data is still posted as SuccessCase, carrying null, so
                    // the observer must handle a null message.
                    topMsgCase.value = SuccessCase(t?.data)
                }

                override fun onFail(throwable: ApiException) {
                    topMsgCase.value = FailCase(throwable.msg)
                }
            })
        addSubscription(subscribe)
    }

    fun getUnRemindList(channelId: Any) {
        val map = mutableMapOf<String, Any>()
        map["channelId"] = channelId
        val subscribe = UserModel.getUnRemindList(map)
            .subscribeWith(object : ApiResponse<DataListEntity<MessageRemindBean>>() {
                override fun onSuccess(t: DataListEntity<MessageRemindBean>?) {
                    // An empty or null list is posted as FailCase with an empty message, unlike a
                    // request error, which carries the server text.
                    t?.data?.takeIf { it.isNotEmpty() }?.let {
                        unRemindCase.value = SuccessCase(it.toMutableList())
                    } ?: kotlin.run { unRemindCase.value = FailCase("") }
                }

                override fun onFail(throwable: ApiException) {
                    unRemindCase.value = FailCase(throwable.msg)
                }
            })
        addSubscription(subscribe)
    }

    /**
     * Clears the pinned message of a channel; on success, SuccessCase carries no value.
     */
    fun resetTopMsg(channelId: Any, msgId: String) {
        val map = mutableMapOf<String, Any>()
        map["channelId"] = channelId
        map["msgId"] = msgId
        val subscribe = UserModel.resetTopMsg(map)
            .subscribeWith(object : ApiResponse<DataEntity<Any>>() {
                override fun onSuccess(t: DataEntity<Any>?) {
                    resetTopMsgCase.value = SuccessCase()
                }

                override fun onFail(throwable: ApiException) {
                    resetTopMsgCase.value = FailCase(throwable.msg)
                }
            })
        addSubscription(subscribe)
    }

    /**
     * The map is only the analytics payload: the join request receives just communityId. Every
     * outcome, including onFail, sends the community_join_click event with is_success set.
     */
    fun joinCommunity(communityId: Long, name: String = "") {
        val map = mutableMapOf<String, String>()
        map["community_id"] = communityId.toString()
        map["community_name"] = name.toString()
        val subscribe = UserModel.joinCommunity(communityId)
            .subscribeWith(object : ApiResponse<DataEntity<JoinGroupBackBean>>() {
                override fun onSuccess(t: DataEntity<JoinGroupBackBean>?) {
                    // A reply without ok == true is reported as ErrorCodeCase with the server
                    // message but no code; only onFail passes an error code.
                    if (t?.ok == true) {
                        joinCase.value = SuccessCase(t.data)
                        map["is_success"] = "true"
                    } else {
                        joinCase.value = ErrorCodeCase(t?.message)
                        map["is_success"] = "false"
                    }
                    StatisticsUtils.onEvent("community_join_click", map)
                }

                override fun onFail(throwable: ApiException) {
                    map["is_success"] = "false"
                    joinCase.value = ErrorCodeCase(throwable.msg, throwable.errorModel?.code)
                    StatisticsUtils.onEvent("community_join_click", map)
                }
            })
        addSubscription(subscribe)
    }

    /**
     * isTop is the current state, so the request flips it. For example, isTop = true sends
     * stickied 0 and, on success, sets sticky to 0; isTop = false sends 1 and sets 1. A null msgId
     * is sent as an empty string.
     */
    fun stickMsg(imMsg: ImCommunityMsg, pos: Int, isTop: Boolean) {
        val map = mutableMapOf<String, Any>()
        map["channelId"] = imMsg.channelId
        map["stickied"] = if (!isTop) 1 else 0
        map["msgId"] = imMsg.msgId ?: ""
        val subscribe = UserModel.stickMsg(map)
            .subscribeWith(object : ApiResponse<DataEntity<Any>>() {
                override fun onSuccess(t: DataEntity<Any>?) {
                    // The message object is changed only after the server confirms, so a failed
                    // call leaves sticky unchanged.
                    imMsg.sticky = if (isTop) 0 else 1
                    stickCase.value = SuccessCase(Pair(pos, isTop))
                }

                override fun onFail(throwable: ApiException) {
                    stickCase.value = FailCase(throwable.msg)
                }
            })
        addSubscription(subscribe)
    }

    /**
     * Requires the first content element to convert into an image element with a non-null infos
     * list that has at least one entry. Otherwise the non-null assertions throw before any request
     * is made.
     */
    fun addEmoji(imMsg: ImCommunityMsg) {
        val map = mutableMapOf<String, Any>()
        val imageElem = JsonUtils.convertValue(imMsg.content!![0], ImCmnMsgImageElemRsp::class.java)!!
        map["emojiFile"] = imageElem.fileName
        // Width and height come from the first image info only.
        map["width"] = (imageElem.infos!![0] as ImImageInfo).width
        map["height"] = (imageElem.infos!![0] as ImImageInfo).height
        val subscribe = UserModel.addEmoji(map)
            .subscribeWith(object : ApiResponse<DataEntity<UploadImageRsp>>() {
                override fun onSuccess(t: DataEntity<UploadImageRsp>?) {
                    // The new emoji is broadcast on RxBus before the case is posted. A response
                    // without data fails the non-null assertion here.
                    RxBus.getDefault().post(AddEmojiEvent(t!!.data!!))
                    addEmojiCase.value = SuccessCase()
                }

                override fun onFail(throwable: ApiException) {
                    addEmojiCase.value = FailCase(throwable.msg)
                }
            })
        addSubscription(subscribe)
    }

    /**
     * Checks whether the user meets a group's join rule, using the map the caller supplies.
     */
    fun testJoinGroupRule(map: MutableMap<String, Any>) {
        val subscribe = UserModel.testJoinGroupRule(map)
            .subscribeWith(object : ApiResponse<DataEntity<JoinGroupTestBean>>() {
                override fun onSuccess(t: DataEntity<JoinGroupTestBean>?) {
                    // The success case is posted whenever ok is non-null, whether true or false,
                    // and data is present. Otherwise nothing is posted, so the observer can get no
                    // reply at all.
                    t?.ok?.let {
                        if (t.data != null) {
                            t.data?.let { data ->
                                testJoinGroupCase.value = SuccessCase(data)
                            }
                        }
                    }
                }

                override fun onFail(throwable: ApiException) {
                    testJoinGroupCase.value = FailCase(throwable.msg)
                }
            })
        addSubscription(subscribe)
    }

    /**
     * isWy is passed through to UserModel unchanged. Success is ignored, and a failure only shows
     * a centred toast; nothing is posted to LiveData.
     */
    fun sendDigital(map: MutableMap<String, Any>, isWy: Boolean) {
        val subscribe = UserModel.sendDigital(map, isWy)
            .subscribeWith(object : ApiResponse<DataEntity<Any>>() {
                override fun onSuccess(t: DataEntity<Any>?) {

                }

                override fun onFail(throwable: ApiException) {
                    showCenterToast(throwable.msg)
                }

            })
        addSubscription(subscribe)
    }
}
