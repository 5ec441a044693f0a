/*
 * Requests a channel's ImCommunityMsg list page by page and reports each outcome through listCase,
 * and sends a stickied change for a single message through stickMsg. getTopMsgList, doRefresh and
 * doLoadMore all send the shared map field. getTopMsgList must therefore run first to put
 * channelId and limit into it, while the other two only change ltMsgId and resend it. A non-empty
 * page becomes an End status when it holds fewer than limit items and a Success status otherwise,
 * so observers can tell whether another page may follow.
 */
package com.mivelio.maoyou.biz.community.vm

import androidx.lifecycle.MutableLiveData
import com.mivelio.maoyou.base.model.ImCommunityMsg
import com.mivelio.maoyou.biz.user.repository.UserModel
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

class MessageTopVM : BaseListVm() {
    /**
     * Receives every list outcome, and the status subclass tells observers whether it came from
     * the first load, a refresh or a load-more.
     */
    val listCase = MutableLiveData<DataStatus<List<ImCommunityMsg>>>()
    /**
     * Stores channelId and a page size of 30 in the shared map, and doRefresh and doLoadMore
     * depend on these keys being present.
     */
    fun getTopMsgList(channelId: Long) {
        map["channelId"] = channelId
        limit = 30
        map["limit"] = limit
        addSubscription(
            UserModel.getTopMsgList(map).subscribeWith(object :
                    ApiResponse<DataListEntity<ImCommunityMsg>>() {
                    override fun onSuccess(t: DataListEntity<ImCommunityMsg>?) {
                        // takeIf turns an empty list into null, so empty and missing data both
                        // fall to the elvis branch and report LoadEmptyStatus. With limit 30, a
                        // 12-item page gives LoadEndStatus and a 30-item page gives
                        // LoadSuccessStatus.
                        t?.data?.takeIf { it.isNotEmpty() }?.run {
                            listCase.value =
                                if (size < limit) LoadEndStatus(toMutableList()) else LoadSuccessStatus(
                                    toMutableList()
                                )
                        } ?: listCase.apply { value = LoadEmptyStatus() }
                    }

                    override fun onFail(throwable: ApiException) {
                        listCase.value = LoadFailStatus(throwable.msg)
                    }

                })
        )
    }

    fun doRefresh() {
        // Overwrites any ltMsgId that doLoadMore left in the shared map, and reuses channelId and
        // limit from getTopMsgList.
        map["ltMsgId"] = ""
        addSubscription(
            UserModel.getTopMsgList(map).subscribeWith(object :
                    ApiResponse<DataListEntity<ImCommunityMsg>>() {
                    override fun onSuccess(t: DataListEntity<ImCommunityMsg>?) {
                        // An empty refresh is reported as RefreshSuccessStatus with an empty list,
                        // not as an empty status.
                        t?.data?.takeIf { it.isNotEmpty() }?.run {
                            listCase.value =
                                if (size < limit) RefreshEndStatus(toMutableList()) else RefreshSuccessStatus(
                                    toMutableList()
                                )
                        } ?: listCase.apply { value = RefreshSuccessStatus(mutableListOf()) }
                    }

                    override fun onFail(throwable: ApiException) {
                        // Unlike the other two fail branches, this one passes no message.
                        listCase.value = RefreshFailStatus()
                    }

                })
        )
    }

    fun doLoadMore(ltMsgId: String) {
        map["ltMsgId"] = ltMsgId
        addSubscription(
            UserModel.getTopMsgList(map).subscribeWith(object :
                    ApiResponse<DataListEntity<ImCommunityMsg>>() {
                    override fun onSuccess(t: DataListEntity<ImCommunityMsg>?) {
                        // An empty or missing page is reported through LoadMoreFailStatus rather
                        // than an end status.
                        t?.data?.takeIf { it.isNotEmpty() }?.run {
                            listCase.value =
                                if (size < limit) LoadMoreEndStatus(toMutableList()) else LoadMoreSuccessStatus(
                                    toMutableList()
                                )
                        } ?: listCase.apply { value = LoadMoreFailStatus("") }
                    }

                    override fun onFail(throwable: ApiException) {
                        listCase.value = LoadMoreFailStatus(throwable.msg)
                    }

                })
        )
    }

    /**
     * Carries the adapter position passed to stickMsg on success, or the error message on failure.
     */
    val stickCase = MutableLiveData<DataCase<Int>>()
    val map = mutableMapOf<String, Any>()
    fun stickMsg(imMsg: ImCommunityMsg, pos: Int) {
        // This local map shadows the field, so sticking a message leaves the paging keys of the
        // list calls unchanged.
        val map = mutableMapOf<String, Any>()
        map["channelId"] = imMsg.channelId
        // Sends a fixed stickied value of 0 whatever the message's current state.
        map["stickied"] = 0
        map["msgId"] = imMsg.msgId
        addSubscription(
            UserModel.stickMsg(map).subscribeWith(object : ApiResponse<DataEntity<Any>>() {
                override fun onSuccess(t: DataEntity<Any>?) {
                    stickCase.value = SuccessCase(pos)
                }

                override fun onFail(throwable: ApiException) {
                    stickCase.value = FailCase(throwable.msg)
                }
            })
        )
    }
}
