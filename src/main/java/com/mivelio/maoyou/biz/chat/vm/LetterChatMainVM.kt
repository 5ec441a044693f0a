/*
 * Loads pages of letter-chat messages, uploads images for outgoing messages, saves a received
 * image as an emoji and sends a digital request, all through UserModel calls. Each method
 * subscribes with an ApiResponse callback and reports the outcome by setting one of three LiveData
 * fields, except sendDigital, which only toasts failures. Every subscription is handed to
 * addSubscription from BaseListVm. The list methods compare page size with the inherited limit,
 * which only getMessageList sets, so it should run before doRefresh or doLoadMore.
 */
package com.mivelio.maoyou.biz.chat.vm

import androidx.lifecycle.MutableLiveData

import com.mivelio.maoyou.base.event.AddEmojiEvent
import com.mivelio.maoyou.base.model.ImLetterMsg
import com.mivelio.maoyou.base.model.UploadImageRsp
import com.mivelio.maoyou.biz.user.repository.UserModel
import com.torvenia.mgs.im.sdk.enums.ImImageInfoType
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
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.showCenterToast

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import top.zibin.luban.Luban

class LetterChatMainVM : BaseListVm() {

    /**
     * Receives every list outcome, whether first load, refresh or load-more, so observers tell
     * them apart by the status subclass.
     */
    val listCase = MutableLiveData<DataStatus<List<ImLetterMsg>>>()

    /**
     * Success carries the rebuilt element list together with the seq passed to uploadImage, so the
     * caller can match the result to its pending message.
     */
    val uplaodCase = MutableLiveData<DataCase<Pair<List<ImMsgElem>, Long>>>()



    /**
     * A success here carries no value; the uploaded emoji itself goes out through RxBus in
     * addEmoji.
     */
    val addEmojiCase = MutableLiveData<DataCase<String>>()

    /**
     * The caller's map supplies the query; a null or empty data list becomes LoadEmptyStatus and
     * an API error becomes LoadFailStatus with its message.
     */
    fun getMessageList(map: MutableMap<String, Any>) {

        // Sets the page size that doRefresh and doLoadMore also read.
        limit = 10

        val seek = UserModel.getLetterMessageList(map).subscribeWith(object : ApiResponse<DataListEntity<ImLetterMsg>>() {
            override fun onSuccess(t: DataListEntity<ImLetterMsg>?) {
                t?.data?.takeUnless(List<ImLetterMsg>::isEmpty)?.run {
                    // The size check uses the list before filtering: 10 items with 2 null
                    // createTimes give LoadSuccessStatus with 8 items, while 7 items give
                    // LoadEndStatus.
                    listCase.value = if (size < limit) {
                        LoadEndStatus(filterList(toMutableList()))
                    } else {
                        LoadSuccessStatus(filterList(toMutableList()))
                    }
                } ?: listCase.setValue(LoadEmptyStatus())
            }

            override fun onFail(throwable: ApiException) {
                listCase.setValue(LoadFailStatus(throwable.msg))
            }
        })

        addSubscription(seek)

    }

    /**
     * Unlike getMessageList, an empty page is reported as RefreshFailStatus, the same status that
     * an API error produces.
     */
    fun doRefresh(map: MutableMap<String, Any>) {
        val seek = UserModel.getLetterMessageList(map).subscribeWith(object : ApiResponse<DataListEntity<ImLetterMsg>>() {
            override fun onSuccess(t: DataListEntity<ImLetterMsg>?) {
                t?.data?.takeUnless(List<ImLetterMsg>::isEmpty)?.run {
                    listCase.value = if (size < limit) {
                        RefreshEndStatus(filterList(toMutableList()))
                    } else {
                        RefreshSuccessStatus(filterList(toMutableList()))
                    }
                } ?: listCase.setValue(RefreshFailStatus())
            }

            override fun onFail(throwable: ApiException) {
                listCase.setValue(RefreshFailStatus())
            }
        })

        addSubscription(seek)

    }

    /**
     * An empty page yields LoadMoreFailStatus with an empty message, while an API error passes its
     * message through.
     */
    fun doLoadMore(map: MutableMap<String, Any>) {
        val seek = UserModel.getLetterMessageList(map).subscribeWith(object : ApiResponse<DataListEntity<ImLetterMsg>>() {
            override fun onSuccess(t: DataListEntity<ImLetterMsg>?) {

                t?.data?.takeUnless(List<ImLetterMsg>::isEmpty)?.run {
                    listCase.value = if (size < limit) {
                        LoadMoreEndStatus(filterList(toMutableList()))
                    } else {
                        LoadMoreSuccessStatus(filterList(toMutableList()))
                    }
                } ?: listCase.setValue(LoadMoreFailStatus(""))

            }

            override fun onFail(throwable: ApiException) {
                listCase.setValue(LoadMoreFailStatus(throwable.msg))
            }
        })

        addSubscription(seek)

    }

    /**
     * Keeps only messages whose createTime is non-null and returns a new list, leaving the input
     * list unchanged.
     */
    fun filterList(list: MutableList<ImLetterMsg>): List<ImLetterMsg> {

        val newList = ArrayList<ImLetterMsg>()

        list.forEach {
            if (it.createTime != null) {
                newList.add(it)
            }
        }

        return newList

    }

    /**
     * Runs the file preparation in fromCallable on the io scheduler, then uploads the parts and,
     * on success, rewrites both item and content in place.
     */
    fun uploadImage(item: UploadImageRsp, content: MutableList<ImMsgElem>, seq: Long) {

        val seek = Observable.fromCallable {
            // Original images and GIFs are sent untouched; other images go through Luban, whose
            // ignoreBy(500) leaves files under 500 KB uncompressed.
            var file = if (item.isOriginalImage || item.isGif) File(item.path) else Luban.with(context)
                .ignoreBy(500)
                .get(item.path)
            val fileBody = RequestBody.create(MediaType.parse("image/*"), file)
            val parts = ArrayList<MultipartBody.Part>()


            // The form field module is sent with a fixed value, alongside the file part.
            parts.add(MultipartBody.Part.createFormData("module", "10"))
            parts.add(MultipartBody.Part.createFormData("file", file.name, fileBody))
            parts

        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {

                // flatMap runs after observeOn, so the upload call is made from the main thread;
                // any scheduler it uses comes from UserModel.
                UserModel.uploadImage(it)

            }.subscribeWith(object : ApiResponse<DataEntity<UploadImageRsp>>() {
                override fun onSuccess(t: DataEntity<UploadImageRsp>?) {
                    // If the response has no data, nothing is posted to uplaodCase, so observers
                    // get neither success nor failure.
                    t?.data?.run {
                        item.format = format
                        item.uuid = uuid
                        item.url = url
                        item.size = size
                        item.height = height
                        item.width = width

                        //数据整理


                        content.clear()

                        // Whatever content held before is discarded, and its single element
                        // becomes an image element built from the server's reply.
                        val imageElem = ImCmnMsgImageElemReq()
                        imageElem.format = item.format
                        imageElem.uuid = item.uuid
                        val infos = java.util.ArrayList<ImImageInfo>()
                        val info = ImImageInfo()
                        // Marks the one info entry as Original or Thumbnail depending on whether
                        // the user chose to send the original image.
                        info.type =
                            if (item.isOriginalImage) ImImageInfoType.Original.code else ImImageInfoType.Thumbnail.code
                        info.url = item.url
                        info.size = item.size
                        info.width = item.width
                        info.height = item.height

                        infos.add(info)
                        imageElem.infos = infos

                        content.add(imageElem)

                        // The same content list passed in is the one posted, so the caller's list
                        // already holds the new element.
                        uplaodCase.value = SuccessCase(Pair(content, seq))
                    }
                }

                override fun onFail(throwable: ApiException) {
                    uplaodCase.value = FailCase(throwable.msg)
                }
            })

        addSubscription(seek)
    }


    /**
     * The message must have at least one content element, and that element at least one image
     * info; an empty list throws before any request is made.
     */
    fun addEmoji(imMsg: ImLetterMsg) {
        val map = mutableMapOf<String, Any>()

        // Converts the first content element to an image element through JsonUtils, so its file
        // name and first info's size can be read.
        val content = JsonUtils.convertValue(imMsg.getContent().get(0), ImCmnMsgImageElemRsp::class.java)

        map["emojiFile"] = content.getFileName()
        map["width"] = (content.getInfos().get(0) as ImImageInfo).width
        map["height"] = (content.getInfos().get(0) as ImImageInfo).height

        addSubscription(UserModel.addEmoji(map).subscribeWith(object : ApiResponse<DataEntity<UploadImageRsp>>() {
            override fun onSuccess(t: DataEntity<UploadImageRsp>?) {

                // Posts the returned emoji on the default RxBus before setting success, and
                // assumes the response and its data are non-null.
                RxBus.getDefault().post(AddEmojiEvent(t!!.data!!))
                addEmojiCase.value = SuccessCase()

            }

            override fun onFail(throwable: ApiException) {
                addEmojiCase.value = FailCase(throwable.msg)
            }
        }))
    }

    /**
     * Passes isWy through to UserModel.sendDigital unchanged; a success is ignored and a failure
     * is only shown as a centred toast.
     */
    fun sendDigital(map: MutableMap<String, Any>, isWy: Boolean) {
        val seek = UserModel.sendDigital(map,isWy).subscribeWith(object : ApiResponse<DataEntity<Any>>() {
            override fun onSuccess(t: DataEntity<Any>?) {

            }

            override fun onFail(throwable: ApiException) {

                throwable.msg.showCenterToast()


            }
        })
        addSubscription(seek)
    }

}
