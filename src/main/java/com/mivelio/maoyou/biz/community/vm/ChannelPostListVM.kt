/*
 * Loads a community channel's post list and acts on single posts for a view that observes
 * LiveData. It fetches the paged list, the sticky posts, the channel settings and single posts
 * through UserModel, and sends likes, sticky changes, removals and view records. Each request is
 * passed to addSubscription, and its callback writes a success or failure case into one LiveData
 * field. The paged calls share the field map and pageNo. getList fills map with the community,
 * channel, page size and page 1. doRefresh and doLoadMore then change only the page number, so
 * getList has to run before either of them.
 */
package com.mivelio.maoyou.biz.community.vm

import androidx.lifecycle.MutableLiveData

import com.mivelio.maoyou.base.model.ChannelSettingInfo
import com.mivelio.maoyou.base.model.PostListBean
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
import com.ralrivo.zl.framwork.http.model.ListEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase

class ChannelPostListVM : BaseListVm() {
    /**
     * Shared by getList, doRefresh and doLoadMore. The status subclass tells the observer which
     * call produced the value and whether the page came back short.
     */
    val listCase: MutableLiveData<DataStatus<MutableList<PostListBean>>> = MutableLiveData()
    val stickyListCase: MutableLiveData<DataCase<List<PostListBean>>> = MutableLiveData()
    val postInfoCase: MutableLiveData<DataCase<PostListBean>> = MutableLiveData()
    val infoCase: MutableLiveData<DataCase<ChannelSettingInfo>> = MutableLiveData()
    /**
     * On success it carries the position passed to postsUp and the mark sent, so the observer can
     * update that one row. The position itself is never sent to the server.
     */
    val postsUpCase: MutableLiveData<DataCase<Pair<Int, Int>>> = MutableLiveData()
    val stickyCase: MutableLiveData<DataCase<Pair<Int, Int>>> = MutableLiveData()
    val removeCase: MutableLiveData<DataCase<Int>> = MutableLiveData()
    /**
     * Holds request parameters kept between the paged calls. getStickyList and the post actions
     * build their own local maps, so they never change this one.
     */
    var map = mutableMapOf<String, Any>()

    fun getStickyList(communityId: Long, channelId: Long) {
        val map  = mutableMapOf<String, Any>()
        map["communityId"] = communityId
        map["channelId"] = channelId
        addSubscription(
            UserModel.getStickyList(map).subscribeWith(object :
                ApiResponse<DataListEntity<PostListBean>>() {
                override fun onSuccess(t: DataListEntity<PostListBean>?) {
                    // A non-empty list gives SuccessCase. An empty list makes the if yield null,
                    // so the elvis branch runs and posts FailCase with an empty message, the same
                    // as for a missing body.
                    t?.data?.let {
                        if (it.isNotEmpty()) {
                            stickyListCase.value = SuccessCase(it.toMutableList())
                        } else null
                    } ?: run { stickyListCase.value = FailCase("") }
                }

                override fun onFail(throwable: ApiException) {
                    stickyListCase.value = FailCase(throwable.msg)
                }
            })
        )
    }

    fun getList(communityId: Long, channelId: Long) {
        // Resetting pageNo here means a new channel starts from page 1 even after earlier
        // load-more calls.
        pageNo = 1
        map["communityId"] = communityId
        map["channelId"] = channelId
        map["pageSize"] = pageSize
        map["pageNo"] = pageNo
        addSubscription(
            UserModel.getCommunityPostList(map)
                .subscribeWith(object :
                    ApiResponse<DataEntity<ListEntity<PostListBean>>>() {

                    override fun onSuccess(t: DataEntity<ListEntity<PostListBean>>?) {
                        t?.data?.list?.let { it ->
                            if (it.isNotEmpty()) {
                                // A short page marks the end. With pageSize 20, 7 items give
                                // LoadEndStatus and 20 items give LoadSuccessStatus. An empty or
                                // missing list falls through to LoadEmptyStatus.
                                listCase.value = if (it.size < pageSize)
                                    LoadEndStatus(it.toMutableList())
                                else
                                    LoadSuccessStatus(it.toMutableList())
                            } else null
                        } ?: run { listCase.value = LoadEmptyStatus() }
                    }

                    override fun onFail(throwable: ApiException) {
                        listCase.value = LoadFailStatus(throwable.msg)
                    }
                })
        )
    }

    fun doRefresh() {
        pageNo = 1
        // Only pageNo is rewritten; communityId, channelId and pageSize stay as getList left them
        // in map.
        map["pageNo"] = pageNo
        addSubscription(UserModel.getCommunityPostList(map)
            .subscribeWith(object :
                ApiResponse<DataEntity<ListEntity<PostListBean>>>() {

                override fun onSuccess(t: DataEntity<ListEntity<PostListBean>>?) {
                    t?.data?.list?.let { it ->
                        if (it.isNotEmpty()) {
                            listCase.value = if (it.size < pageSize)
                                RefreshEndStatus(it.toMutableList())
                            else
                                RefreshSuccessStatus(it.toMutableList())
                        } else null
                    } ?: run {
                        // Unlike getList, an empty or missing list is reported as a refresh
                        // failure rather than an empty state.
                        listCase.value = RefreshFailStatus()
                    }
                }

                override fun onFail(throwable: ApiException) {
                    listCase.value = RefreshFailStatus()
                }
            })
        )
    }


    fun doLoadMore() {
        // pageNo goes up before the request. onFail puts it back, so after a failed load-more the
        // next call asks for the same page again.
        pageNo++
        map["pageNo"] = pageNo
        addSubscription(UserModel.getCommunityPostList(map)
            .subscribeWith(object :
                ApiResponse<DataEntity<ListEntity<PostListBean>>>() {

                override fun onSuccess(t: DataEntity<ListEntity<PostListBean>>?) {
                    t?.data?.list?.let { items ->
                        if (items.isNotEmpty()) {
                            // The same short-page rule applies. With pageSize 20, a third page of
                            // 5 items gives LoadMoreEndStatus.
                            listCase.value = if (items.size < pageSize)
                                LoadMoreEndStatus(items.toMutableList())
                            else
                                LoadMoreSuccessStatus(items.toMutableList())
                        } else null
                    } ?: run {
                        // An empty or missing page posts LoadMoreFailStatus with an empty message.
                        // On this path pageNo keeps its raised value; only onFail steps it back.
                        listCase.value = LoadMoreFailStatus("")
                    }
                }

                override fun onFail(throwable: ApiException) {
                    pageNo--
                    listCase.value = LoadMoreFailStatus(throwable.msg)
                }
            })
        )
    }

    fun getChannelInfo( channelId: Long) {
        addSubscription(
            UserModel.getChannelSettingInfoNew(channelId).subscribeWith(object :
                ApiResponse<DataEntity<ChannelSettingInfo>>() {
                override fun onSuccess(t: DataEntity<ChannelSettingInfo>?) {
                    // A null body or null data posts nothing, so infoCase keeps whatever value it
                    // held before.
                    t?.data?.let {
                        infoCase.value = SuccessCase(it)
                    }
                }

                override fun onFail(throwable: ApiException) {
                    infoCase.value = FailCase(throwable.msg)
                }
            })
        )
    }

    fun getPostsInfo( postsId: Long) {
        addSubscription(
            UserModel.getPostsInfo(postsId).subscribeWith(object :
                ApiResponse<DataEntity<PostListBean>>() {
                override fun onSuccess(t: DataEntity<PostListBean>?) {
                    // As in getChannelInfo, a response without data leaves postInfoCase unchanged.
                    t?.data?.let {
                        postInfoCase.value = SuccessCase(it)
                    }
                }

                override fun onFail(throwable: ApiException) {
                    postInfoCase.value = FailCase(throwable.msg)
                }
            })
        )
    }

    fun postsBrowse(postsId: Long) {
        val map = mutableMapOf<String, Any>()
        map["postsId"] = postsId
        addSubscription(
            UserModel.postsBrowse(map).subscribeWith(object :
                ApiResponse<DataEntity<Any>>() {
                // Both outcomes are ignored, so recording a view never reaches the UI.
                override fun onSuccess(t: DataEntity<Any>?) {
                }

                override fun onFail(throwable: ApiException) {
                }
            })
        )
    }

    fun postsUp(postsId: Long, mark: Int, position:Int) {
        val map = mutableMapOf<String, Any>()
        map["postsId"] = postsId
        map["mark"] = mark
        addSubscription(
            UserModel.postsUp(map).subscribeWith(object :
                ApiResponse<DataEntity<Any>>() {
                override fun onSuccess(t: DataEntity<Any>?) {
                    // Success needs ok to be exactly true. If ok is false or null, or the body is
                    // null, FailCase is posted with the body's message, which can itself be null.
                    t?.ok?.takeIf { it }?.let {
                        postsUpCase.value = SuccessCase(Pair(position,mark))
                    } ?: run {
                        postsUpCase.value = FailCase(t?.message)
                    }
                }

                override fun onFail(throwable: ApiException) {
                    postsUpCase.value = FailCase(throwable.msg)
                }
            })
        )
    }

    fun postsSticky(postsId: Long, mark: Int, position:Int) {
        val map = mutableMapOf<String, Any>()
        map["postsId"] = postsId
        map["mark"] = mark
        addSubscription(
            UserModel.postsSticky(map).subscribeWith(object :
                ApiResponse<DataEntity<Any>>() {
                override fun onSuccess(t: DataEntity<Any>?) {
                    // Same ok check as postsUp. The mark sent is echoed with the position, so the
                    // observer knows which sticky state was applied to which row.
                    t?.ok?.takeIf { it }?.let {
                        stickyCase.value = SuccessCase(Pair(position,mark))
                    } ?: run {
                        stickyCase.value = FailCase(t?.message)
                    }
                }

                override fun onFail(throwable: ApiException) {
                    stickyCase.value = FailCase(throwable.msg)
                }
            })
        )
    }

    fun postsRemove(postsId: Long, position:Int) {
        val map = mutableMapOf<String, Any>()
        map["postsId"] = postsId
        addSubscription(
            UserModel.postsRemove(map).subscribeWith(object :
                ApiResponse<DataEntity<Any>>() {
                override fun onSuccess(t: DataEntity<Any>?) {
                    // Only the position is echoed, not postsId, so the observer matches the result
                    // to a row by position alone.
                    t?.ok?.takeIf { it }?.let {
                        removeCase.value = SuccessCase(position)
                    } ?: run {
                        removeCase.value = FailCase(t?.message)
                    }
                }

                override fun onFail(throwable: ApiException) {
                    removeCase.value = FailCase(throwable.msg)
                }
            })
        )
    }
}
