/*
 * Loads the paged list of react members through UserModel.getReactMemberList and publishes each
 * outcome as a DataStatus on listCase. getList fetches the first page and sets the page size to
 * 20. doLoadMore fetches later pages and compares them against that same limit. A page shorter
 * than the limit is reported as the end of the list, so the view can stop paging.
 */
package com.mivelio.maoyou.biz.community.vm

import androidx.lifecycle.MutableLiveData
import com.mivelio.maoyou.base.model.ImCmnMsgReactInfo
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
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse

class CommunityReactVM : BaseListVm() {

    /**
     * One channel for both first-page and load-more outcomes; observers tell them apart by the
     * DataStatus subtype.
     */
    val listCase = MutableLiveData<DataStatus<MutableList<ImCmnMsgReactInfo>>>()
    var map: MutableMap<String, Any> = mutableMapOf()

    fun getList(map: MutableMap<String, Any>) {
        // The limit is set before the request so that onSuccess can read it; with 20, a page of 20
        // items gives LoadSuccessStatus and a page of 12 gives LoadEndStatus.
        setLimit(20)
        addSubscription(
            UserModel.getReactMemberList(
                map
            ).subscribeWith(object : ApiResponse<DataListEntity<ImCmnMsgReactInfo>>() {
                override fun onSuccess(t: DataListEntity<ImCmnMsgReactInfo>?) {
                    // A null entity, null data and an empty list all fall through to
                    // LoadEmptyStatus.
                    t?.data?.takeIf { it.isNotEmpty() }?.let { data ->
                        listCase.value = if (data.size < limit) {
                            LoadEndStatus(data.toMutableList())
                        } else {
                            LoadSuccessStatus(data.toMutableList())
                        }
                    } ?: kotlin.run {
                        listCase.value = LoadEmptyStatus()
                    }
                }

                override fun onFail(throwable: ApiException) {
                    listCase.value = LoadFailStatus(throwable.msg)
                }
            })
        )
    }

    fun doLoadMore(map: MutableMap<String, Any>) {
        // There is no setLimit here, so the size check uses whatever limit the last getList call
        // left behind.
        addSubscription(
            UserModel.getReactMemberList(
                map
            ).subscribeWith(object : ApiResponse<DataListEntity<ImCmnMsgReactInfo>>() {
                override fun onSuccess(t: DataListEntity<ImCmnMsgReactInfo>?) {
                    t?.data?.takeIf { it.isNotEmpty() }?.let { data ->
                        listCase.value = if (data.size < limit) {
                            LoadMoreEndStatus(data.toMutableList())
                        } else {
                            LoadMoreSuccessStatus(data.toMutableList())
                        }
                    } ?: kotlin.run {
                        // An empty or null later page is reported as LoadMoreFailStatus with an
                        // empty message, not as an end state.
                        listCase.value = LoadMoreFailStatus("")
                    }
                }

                override fun onFail(throwable: ApiException) {
                    listCase.value = LoadMoreFailStatus(throwable.msg)
                }
            })
        )
    }
}
