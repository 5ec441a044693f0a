/*
 * Drives two paged member lists, fetched through UserModel.getJinyanMemberList and
 * getFengjinMemberList, plus the unjinyan and unfengjin actions on a single member. A get*List
 * call stores the caller's query map in map and adds limit. The matching refresh and load-more
 * calls then reuse that same map and only rewrite cursorId, so one of the get*List methods has to
 * run first. Every list response, from either list, becomes a DataStatus posted to
 * fengjinListCase, while the two single-member actions post to their own LiveData. Each request is
 * registered through addSubscription from BaseListVm.
 */
package com.mivelio.maoyou.biz.community.vm

import androidx.lifecycle.MutableLiveData
import com.mivelio.maoyou.base.model.CommunityAtMemberBean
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

class CommunityFengjinVM : BaseListVm() {
    /**
     * Shared output for both lists. Whichever list request finishes last sets the value, so
     * observers receive jinyan and fengjin results on this one field.
     */
    val fengjinListCase = MutableLiveData<DataStatus<MutableList<CommunityAtMemberBean>>>()
    /**
     * Carries the position passed to unjinyan when the call succeeds, or the error message when it
     * fails.
     */
    val unjinyan = MutableLiveData<DataCase<Int>>()
    val unfengjin = MutableLiveData<DataCase<Int>>()
    /**
     * Query parameters reused by refresh and load-more. Each get*List call replaces this map
     * instead of copying it, so later writes to limit and cursorId also reach the caller's map.
     */
    var map: MutableMap<String, Any> = mutableMapOf()

    fun getJinyanList(data: MutableMap<String, Any>) {
        map = data
        // limit comes from BaseListVm and also drives the end-of-list check in every list handler
        // below.
        map["limit"] = limit
        addSubscription(UserModel.getJinyanMemberList(map).subscribeWith(object : ApiResponse<DataListEntity<CommunityAtMemberBean>>() {
            override fun onSuccess(t: DataListEntity<CommunityAtMemberBean>?) {
                // Null or empty data falls through to the run branch. A page shorter than limit is
                // treated as the last page: with limit 20, 7 items give LoadEndStatus and 20 items
                // give LoadSuccessStatus.
                t?.data?.takeIf { it.isNotEmpty() }?.let {
                    fengjinListCase.value = if (it.size < limit)
                        LoadEndStatus(it.toMutableList())
                    else
                        LoadSuccessStatus(it.toMutableList())
                } ?: run {
                    fengjinListCase.value = LoadEmptyStatus()
                }
            }

            override fun onFail(throwable: ApiException) {
                fengjinListCase.value = LoadFailStatus(throwable.msg)
            }

        }))
    }

    fun doJinyanListRefresh() {
        // Overwrites any cursorId that a previous load-more left in map, so the first page is
        // fetched again with the same limit and caller parameters.
        map["cursorId"] = ""
        addSubscription(UserModel.getJinyanMemberList(map).subscribeWith(object : ApiResponse<DataListEntity<CommunityAtMemberBean>>() {

            override fun onSuccess(t: DataListEntity<CommunityAtMemberBean>?) {
                t?.data?.takeIf { it.isNotEmpty() }?.let {
                    fengjinListCase.value = if (it.size < limit)
                        RefreshEndStatus(it.toMutableList())
                    else
                        RefreshSuccessStatus(it.toMutableList())
                } ?: run {
                    // Unlike the first load, an empty refresh is reported as a failure rather than
                    // as an empty state.
                    fengjinListCase.value = RefreshFailStatus()
                }
            }

            override fun onFail(throwable: ApiException) {
                fengjinListCase.value = RefreshFailStatus()
            }
        }))
    }

    fun doJinyanLoadMore(cursorId: Int) {
        // The caller supplies cursorId. Otherwise the request carries the same parameters as the
        // preceding load.
        map["cursorId"] = cursorId
        addSubscription(UserModel.getJinyanMemberList(map).subscribeWith(object : ApiResponse<DataListEntity<CommunityAtMemberBean>>() {
            override fun onSuccess(t: DataListEntity<CommunityAtMemberBean>?) {
                t?.data?.takeIf { it.isNotEmpty() }?.let {
                    fengjinListCase.value = if (it.size < limit)
                        LoadMoreEndStatus(it.toMutableList())
                    else
                        LoadMoreSuccessStatus(it.toMutableList())
                } ?: run {
                    // An empty next page reports a load-more failure with an empty message. When
                    // the previous page held exactly limit items, it got a success status, so the
                    // following call ends here.
                    fengjinListCase.value = LoadMoreFailStatus("")
                }
            }

            override fun onFail(throwable: ApiException) {
                fengjinListCase.value = LoadMoreFailStatus(throwable.msg)
            }
        }))
    }

    fun getFengjinList(data: MutableMap<String, Any>) {
        // Follows the same flow as getJinyanList, but against the fengjin endpoint. It also
        // replaces map, so refresh and load-more use the parameters of whichever get*List ran
        // last.
        map = data
        map["limit"] = limit
        addSubscription(UserModel.getFengjinMemberList(map).subscribeWith(object : ApiResponse<DataListEntity<CommunityAtMemberBean>>() {
            override fun onSuccess(t: DataListEntity<CommunityAtMemberBean>?) {
                t?.data?.takeIf { it.isNotEmpty() }?.let {
                    fengjinListCase.value = if (it.size < limit)
                        LoadEndStatus(it.toMutableList())
                    else
                        LoadSuccessStatus(it.toMutableList())
                } ?: run {
                    fengjinListCase.value = LoadEmptyStatus()
                }
            }

            override fun onFail(throwable: ApiException) {
                fengjinListCase.value = LoadFailStatus(throwable.msg)
            }

        }))
    }

    fun doFengjinListRefresh() {
        // Clears the stored cursor in the same way as doJinyanListRefresh, so the fengjin list
        // restarts from its first page.
        map["cursorId"] = ""
        addSubscription(UserModel.getFengjinMemberList(map).subscribeWith(object : ApiResponse<DataListEntity<CommunityAtMemberBean>>() {
            override fun onSuccess(t: DataListEntity<CommunityAtMemberBean>?) {
                t?.data?.takeIf { it.isNotEmpty() }?.let {
                    fengjinListCase.value = if (it.size < limit)
                        RefreshEndStatus(it.toMutableList())
                    else
                        RefreshSuccessStatus(it.toMutableList())
                } ?: run {
                    fengjinListCase.value = RefreshFailStatus()
                }
            }

            override fun onFail(throwable: ApiException) {
                fengjinListCase.value = RefreshFailStatus()
            }
        }))
    }

    fun doFengjinLoadMore(cursorId: Int) {
        // Each load-more overwrites cursorId in the shared map, so the next refresh must reset it
        // again.
        map["cursorId"] = cursorId
        addSubscription(UserModel.getFengjinMemberList(map).subscribeWith(object : ApiResponse<DataListEntity<CommunityAtMemberBean>>() {
            override fun onSuccess(t: DataListEntity<CommunityAtMemberBean>?) {
                t?.data?.takeIf { it.isNotEmpty() }?.let {
                    fengjinListCase.value = if (it.size < limit)
                        LoadMoreEndStatus(it.toMutableList())
                    else
                        LoadMoreSuccessStatus(it.toMutableList())
                } ?: run {
                    fengjinListCase.value = LoadMoreFailStatus("")
                }
            }

            override fun onFail(throwable: ApiException) {
                fengjinListCase.value = LoadMoreFailStatus(throwable.msg)
            }
        }))
    }

    /**
     * Builds its own map, so the shared list query is left untouched. Only a response whose ok is
     * true posts SuccessCase(position). A null body, or an ok that is false or null, posts
     * nothing, so observers see no change in those cases.
     */
    fun unjinyan(communityId: Any, userId: Long, position: Int) {
        val vmap = mutableMapOf<String, Any>()
        vmap["communityId"] = communityId
        vmap["userId"] = userId
        addSubscription(UserModel.unjinyan(vmap).subscribeWith(object : ApiResponse<DataEntity<Any>>() {
            override fun onSuccess(t: DataEntity<Any>?) {
                t?.let {
                    it.ok?.let {
                        if (it) {
                            unjinyan.value = SuccessCase(position)
                        }
                    }
                }
            }

            override fun onFail(throwable: ApiException) {
                // The failure case carries only the message, not the position, so observers cannot
                // tell which row failed from this value alone.
                unjinyan.value = FailCase(throwable.msg)
            }

        }))
    }

    /**
     * Mirrors unjinyan but calls UserModel.unfengjin and reports through the unfengjin LiveData,
     * with the same ok check and the same silent cases.
     */
    fun unfengjin(communityId: Any, userId: Long, position: Int) {
        val vmap = mutableMapOf<String, Any>()
        vmap["communityId"] = communityId
        vmap["userId"] = userId
        addSubscription(UserModel.unfengjin(vmap).subscribeWith(object : ApiResponse<DataEntity<Any>>() {
            override fun onSuccess(t: DataEntity<Any>?) {
                t?.let {
                    it.ok?.let {
                        if (it) {
                            unfengjin.value = SuccessCase(position)
                        }
                    }
                }
            }

            override fun onFail(throwable: ApiException) {
                unfengjin.value = FailCase(throwable.msg)
            }

        }))
    }


}
