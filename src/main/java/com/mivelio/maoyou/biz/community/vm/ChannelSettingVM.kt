/*
 * Exposes channel-setting network operations to the UI. Each public method sends one request
 * through UserModel, subscribes with an ApiResponse, writes the outcome to a matching LiveData and
 * passes the disposable to addSubscription. Single-shot calls (edit, fetch, remove, delete, owner,
 * member limit) publish DataCase success or failure. The two authorized-member lists publish
 * DataStatus values that separate first load, refresh and load-more, and they mark the end of the
 * list when a page is shorter than the inherited limit. The member-list flows keep their query in
 * map2, so a first-load call must come before refresh or load-more, and the plain and "2" variants
 * share that same map2.
 */
package com.mivelio.maoyou.biz.community.vm

import androidx.lifecycle.MutableLiveData
import com.mivelio.maoyou.base.model.ChannelAuthIdGroupBean
import com.mivelio.maoyou.base.model.ChannelAuthMemberBean
import com.mivelio.maoyou.base.model.ChannelSettingInfo
import com.mivelio.maoyou.base.model.CommunityOwnerBean
import com.mivelio.maoyou.biz.user.repository.UserModel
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

/**
 * Takes map, limit and addSubscription from CommunityMemberVM. Every LiveData here is written with
 * .value, which LiveData only allows on the main thread, so the ApiResponse callbacks must be
 * delivered there.
 */
class ChannelSettingVM : CommunityMemberVM() {

    /**
     * Filled only by getChannelSettingInfoNew. It holds SuccessCase when the response's ok flag is
     * true, and FailCase("") for any other successful response.
     */
    val communitySettingNewCase = MutableLiveData<DataCase<ChannelSettingInfo>>()
    val editChannelInfoCase = MutableLiveData<DataCase<ChannelSettingInfo>>()
    val getCommunityOwnerCase = MutableLiveData<DataCase<CommunityOwnerBean>>()
    val getChannelMemberLimitCase = MutableLiveData<DataCase<String>>()
    val editChannelAuthCase = MutableLiveData<DataCase<ChannelSettingInfo>>()
    /**
     * Written by getChannelAuthIdGroupList. FailCase(null) means the request worked but returned
     * no groups, while FailCase with a message means the request itself failed.
     */
    val channelAuthIdGroupListCase = MutableLiveData<DataCase<MutableList<ChannelAuthIdGroupBean>>>()

    /**
     * Same meaning as channelAuthIdGroupListCase, but written only by getChannelAuthIdGroupList2.
     */
    val channelAuthIdGroupListCase2 = MutableLiveData<DataCase<MutableList<ChannelAuthIdGroupBean>>>()
    /**
     * Uses DataStatus rather than DataCase because observers need to tell a first load, a refresh
     * and a load-more apart, and whether each one reached the last page.
     */
    val channelAuthMemberListCase = MutableLiveData<DataStatus<MutableList<ChannelAuthMemberBean>>>()
    val channelAuthMemberListCase2 = MutableLiveData<DataStatus<MutableList<ChannelAuthMemberBean>>>()
    /**
     * Holds the list position passed to removeChannelAuthGroup, so the observer can drop that row
     * without reloading the list.
     */
    val removeChannelAuthGroupCase = MutableLiveData<DataCase<Int>>()
    /**
     * Shares its name with the deleteChannel method, which Kotlin allows because one is a property
     * and the other is a function.
     */
    val deleteChannel = MutableLiveData<DataCase<Any>>()

    /**
     * Replaces the inherited map with the caller's map. Since this is the same reference, "limit"
     * is also written into the caller's map. A null response, a null list and an empty list all
     * end up as FailCase(null).
     */
    fun getChannelAuthIdGroupList(data: MutableMap<String, Any>) {
        this.map = data
        map["limit"] = limit
        val disposable = UserModel.getChannelAuthIdGroupList(map)
            .subscribeWith(object : ApiResponse<DataListEntity<ChannelAuthIdGroupBean>>() {
                override fun onSuccess(t: DataListEntity<ChannelAuthIdGroupBean>?) {
                    var isFlag = false
                    t?.run {
                        this.data?.takeIf { it.isNotEmpty() }?.let {
                            isFlag = true
                            // toMutableList gives observers their own list, separate from the
                            // response object.
                            channelAuthIdGroupListCase.value = SuccessCase(it.toMutableList())
                        }
                    }
                    if (!isFlag) {
                        channelAuthIdGroupListCase.value = FailCase(null)
                    }
                }

                override fun onFail(throwable: ApiException) {
                    channelAuthIdGroupListCase.value = FailCase(throwable.msg)
                }
            })
        addSubscription(disposable)
    }

    /**
     * Behaves exactly like getChannelAuthIdGroupList, except it calls
     * UserModel.getChannelAuthIdGroupList2 and publishes to channelAuthIdGroupListCase2. Both
     * methods replace the same inherited map.
     */
    fun getChannelAuthIdGroupList2(data: MutableMap<String, Any>) {
        this.map = data
        map["limit"] = limit
        val disposable = UserModel.getChannelAuthIdGroupList2(map)
            .subscribeWith(object : ApiResponse<DataListEntity<ChannelAuthIdGroupBean>>() {
                override fun onSuccess(t: DataListEntity<ChannelAuthIdGroupBean>?) {
                    var isFlag = false
                    t?.run {
                        this.data?.takeIf { it.isNotEmpty() }?.let {
                            isFlag = true
                            channelAuthIdGroupListCase2.value = SuccessCase(it.toMutableList())
                        }
                    }
                    if (!isFlag) {
                        channelAuthIdGroupListCase2.value = FailCase(null)
                    }
                }

                override fun onFail(throwable: ApiException) {
                    channelAuthIdGroupListCase2.value = FailCase(throwable.msg)
                }
            })
        addSubscription(disposable)
    }


    /**
     * Holds the query for the authorized-member lists. It starts empty, so a refresh or load-more
     * before any first-load call sends only cursorId and no limit.
     */
    var map2: MutableMap<String, Any> = LinkedHashMap()


    /**
     * Keeps the caller's map as map2 so that later refresh and load-more calls reuse its keys.
     * Whatever cursorId the caller's map contains is sent as-is.
     */
    fun getChannelAuthMemberList(data: MutableMap<String, Any>) {
        this.map2 = data
        map2["limit"] = limit
        val disposable = UserModel.getChannelAuthMemberList(map2)
            .subscribeWith(object :
                ApiResponse<DataListEntity<ChannelAuthMemberBean>>() {
                override fun onSuccess(t: DataListEntity<ChannelAuthMemberBean>?) {
                    var isFlag = false
                    t?.run {
                        this.data?.takeIf { it.isNotEmpty() }?.let { data ->
                            isFlag = true
                            // With a limit of 20: a page of 20 items gives LoadSuccessStatus,
                            // because another page may exist; a page of 7 gives LoadEndStatus. An
                            // empty or null page never reaches here and becomes LoadEmptyStatus
                            // below.
                            channelAuthMemberListCase.value =
                                if (data.size < limit) LoadEndStatus(data.toMutableList())
                                else LoadSuccessStatus(data.toMutableList())

                        }
                    }
                    if (!isFlag) {
                        channelAuthMemberListCase.value = LoadEmptyStatus()
                    }
                }

                override fun onFail(throwable: ApiException) {
                    channelAuthMemberListCase.value = LoadFailStatus(throwable.msg)
                }
            })
        addSubscription(disposable)
    }

    /**
     * Asks for the first page again by setting cursorId to an empty string, while keeping every
     * other key from the last first-load call, including limit.
     */
    fun doChannelAuthListRefresh() {
        map2["cursorId"] = ""
        val disposable = UserModel.getChannelAuthMemberList(map2)
            .subscribeWith(object :
                ApiResponse<DataListEntity<ChannelAuthMemberBean>>() {
                override fun onSuccess(t: DataListEntity<ChannelAuthMemberBean>?) {
                    var isFlag = false
                    t?.run {
                        data?.takeIf { it.isNotEmpty() }?.let { data ->
                            isFlag = true
                            channelAuthMemberListCase.value =
                                if (data.size < limit) RefreshEndStatus(data.toMutableList())
                                else RefreshSuccessStatus(data.toMutableList())

                        }
                    }
                    // An empty refresh is reported with the same RefreshFailStatus as a network
                    // failure, so observers cannot tell the two apart.
                    if (!isFlag) {
                        channelAuthMemberListCase.value = RefreshFailStatus()
                    }
                }

                override fun onFail(throwable: ApiException) {
                    channelAuthMemberListCase.value = RefreshFailStatus()
                }
            })
        addSubscription(disposable)
    }



    /**
     * Writes the caller's cursor into map2, where it stays. A later refresh overwrites it with "",
     * and a later first-load replaces map2 entirely.
     */
    fun doChannelAuthLoadMore(cursorId: Int) {
        map2["cursorId"] = cursorId
        val disposable = UserModel.getChannelAuthMemberList(map2)
            .subscribeWith(object :
                ApiResponse<DataListEntity<ChannelAuthMemberBean>>() {
                override fun onSuccess(t: DataListEntity<ChannelAuthMemberBean>?) {
                    var isFlag = false
                    t?.run {
                        data?.takeIf { it.isNotEmpty() }?.let { data ->
                            isFlag = true
                            // Uses the same end check as the first load. For example, with a limit
                            // of 20, a 20-item page gives LoadMoreSuccessStatus and a 5-item page
                            // gives LoadMoreEndStatus.
                            channelAuthMemberListCase.value =
                                if (data.size < limit) LoadMoreEndStatus(data.toMutableList())
                                else LoadMoreSuccessStatus(data.toMutableList())

                        }
                    }
                    if (!isFlag) {
                        // An empty next page is reported as a failure with an empty message, not
                        // as the end of the list.
                        channelAuthMemberListCase.value = LoadMoreFailStatus("")
                    }
                }

                override fun onFail(throwable: ApiException) {
                    channelAuthMemberListCase.value = LoadMoreFailStatus(throwable.msg)
                }
            })
        addSubscription(disposable)
    }


    /**
     * Mirrors getChannelAuthMemberList but calls getChannelAuthMemberList2 and publishes to
     * channelAuthMemberListCase2. It replaces the same map2, so starting this flow discards the
     * other flow's query and cursor.
     */
    fun getChannelAuthMemberList2(data: MutableMap<String, Any>) {
        this.map2 = data
        map2["limit"] = limit
        val disposable = UserModel.getChannelAuthMemberList2(map2)
            .subscribeWith(object :
                ApiResponse<DataListEntity<ChannelAuthMemberBean>>() {
                override fun onSuccess(t: DataListEntity<ChannelAuthMemberBean>?) {
                    var isFlag = false
                    t?.run {
                        this.data?.takeIf { it.isNotEmpty() }?.let { data ->
                            isFlag = true
                            channelAuthMemberListCase2.value =
                                if (data.size < limit) LoadEndStatus(data.toMutableList())
                                else LoadSuccessStatus(data.toMutableList())

                        }
                    }
                    if (!isFlag) {
                        channelAuthMemberListCase2.value = LoadEmptyStatus()
                    }
                }

                override fun onFail(throwable: ApiException) {
                    channelAuthMemberListCase2.value = LoadFailStatus(throwable.msg)
                }
            })
        addSubscription(disposable)
    }

    /**
     * Refresh for the second member list. It resets cursorId in the shared map2 and treats an
     * empty result as RefreshFailStatus.
     */
    fun doChannelAuthListRefresh2() {
        map2["cursorId"] = ""
        val disposable = UserModel.getChannelAuthMemberList2(map2)
            .subscribeWith(object :
                ApiResponse<DataListEntity<ChannelAuthMemberBean>>() {
                override fun onSuccess(t: DataListEntity<ChannelAuthMemberBean>?) {
                    var isFlag = false
                    t?.run {
                        data?.takeIf { it.isNotEmpty() }?.let { data ->
                            isFlag = true
                            channelAuthMemberListCase2.value =
                                if (data.size < limit) RefreshEndStatus(data.toMutableList())
                                else RefreshSuccessStatus(data.toMutableList())

                        }
                    }
                    if (!isFlag) {
                        channelAuthMemberListCase2.value = RefreshFailStatus()
                    }
                }

                override fun onFail(throwable: ApiException) {
                    channelAuthMemberListCase2.value = RefreshFailStatus()
                }
            })
        addSubscription(disposable)
    }

    /**
     * Load-more for the second member list. It sends cursorId through the shared map2, so it must
     * follow getChannelAuthMemberList2 rather than the first flow.
     */
    fun doChannelAuthLoadMore2(cursorId: Int) {
        map2["cursorId"] = cursorId
        val disposable = UserModel.getChannelAuthMemberList2(map2)
            .subscribeWith(object :
                ApiResponse<DataListEntity<ChannelAuthMemberBean>>() {
                override fun onSuccess(t: DataListEntity<ChannelAuthMemberBean>?) {
                    var isFlag = false
                    t?.run {
                        data?.takeIf { it.isNotEmpty() }?.let { data ->
                            isFlag = true
                            channelAuthMemberListCase2.value =
                                if (data.size < limit) LoadMoreEndStatus(data.toMutableList())
                                else LoadMoreSuccessStatus(data.toMutableList())

                        }
                    }
                    if (!isFlag) {
                        channelAuthMemberListCase2.value = LoadMoreFailStatus("")
                    }
                }

                override fun onFail(throwable: ApiException) {
                    channelAuthMemberListCase2.value = LoadMoreFailStatus(throwable.msg)
                }
            })
        addSubscription(disposable)
    }


    /**
     * Publishes SuccessCase for any successful response without checking ok. The payload is null
     * when the body or its data is null.
     */
    fun editChannelSettingInfo(map: Map<String, Any>) {
        val disposable = UserModel.editChannelSettingInfo(map)
            .subscribeWith(object : ApiResponse<DataEntity<ChannelSettingInfo>>() {
                override fun onSuccess(t: DataEntity<ChannelSettingInfo>?) {
                    editChannelInfoCase.value = SuccessCase(t?.data)
                }

                override fun onFail(throwable: ApiException) {
                    editChannelInfoCase.value = FailCase(throwable.msg)
                }
            })
        addSubscription(disposable)
    }


    /**
     * Counts a response as success only when ok is exactly true. A null body, or ok being false or
     * null, all produce FailCase("").
     */
    fun getChannelSettingInfoNew(channelId: Any) {
        val disposable = UserModel.getChannelSettingInfoNew(channelId)
            .subscribeWith(object : ApiResponse<DataEntity<ChannelSettingInfo>>() {
                override fun onSuccess(t: DataEntity<ChannelSettingInfo>?) {
                    t?.takeIf { it.ok == true }?.let {
                        communitySettingNewCase.value = SuccessCase(it.data)
                        // Because let is inline, this return leaves onSuccess. Without it, the
                        // FailCase("") below would overwrite the success that was just posted.
                        return
                    }
                    communitySettingNewCase.value = FailCase("")
                }

                override fun onFail(throwable: ApiException) {
                    communitySettingNewCase.value = FailCase(throwable.msg)
                }
            })
        addSubscription(disposable)
    }


    /**
     * Like editChannelSettingInfo, any successful response becomes SuccessCase with a possibly
     * null ChannelSettingInfo, and ok is not examined.
     */
    fun editChannelAuth(map: Map<String, Any>) {
        val disposable = UserModel.editChannelAuth(map)
            .subscribeWith(object : ApiResponse<DataEntity<ChannelSettingInfo>>() {
                override fun onSuccess(t: DataEntity<ChannelSettingInfo>?) {
                    editChannelAuthCase.value = SuccessCase(t?.data)
                }

                override fun onFail(throwable: ApiException) {
                    editChannelAuthCase.value = FailCase(throwable.msg)
                }
            })
        addSubscription(disposable)
    }


    /**
     * The position is not sent to the server; it is only echoed back on success. The request
     * itself goes through UserModel.removeChannelAuthMember.
     */
    fun removeChannelAuthGroup(map: Map<String, Any>, position: Int) {
        val disposable = UserModel.removeChannelAuthMember(map)
            .subscribeWith(object : ApiResponse<DataEntity<Any>>() {
                override fun onSuccess(t: DataEntity<Any>?) {
                    // Posts only when ok is true. If ok is false or null, or the body is null,
                    // nothing is published and observers get no result for this call.
                    t?.ok?.takeIf { it }?.run {
                        removeChannelAuthGroupCase.value = SuccessCase(position)
                    }
                }

                override fun onFail(throwable: ApiException) {
                    removeChannelAuthGroupCase.value = FailCase(throwable.msg)
                }

            })
        addSubscription(disposable)
    }


    /**
     * The observed value is the deleteChannel property, not this method. A request failure posts
     * FailCase with the message.
     */
    fun deleteChannel(channelId: Any) {
        val disposable = UserModel.deleteChannel(channelId)
            .subscribeWith(object : ApiResponse<DataEntity<Any>>() {
                override fun onSuccess(t: DataEntity<Any>?) {
                    // The block runs whenever ok is non-null, whatever its value. A null body or a
                    // null ok posts nothing.
                    t?.ok?.run {
                        deleteChannel.value = SuccessCase()
                    }
                }

                override fun onFail(throwable: ApiException) {
                    deleteChannel.value = FailCase(throwable.msg)
                }
            })
        addSubscription(disposable)
    }

    /**
     * Passes the response data straight into SuccessCase, so an empty body arrives as SuccessCase
     * holding null rather than as a failure.
     */
    fun getCommunityOwner(communityId: Any) {
        val disposable = UserModel.getCommunityOwner(communityId)
            .subscribeWith(object : ApiResponse<DataEntity<CommunityOwnerBean>>() {
                override fun onSuccess(t: DataEntity<CommunityOwnerBean>?) {
                    getCommunityOwnerCase.value = SuccessCase(t?.data)
                }

                override fun onFail(throwable: ApiException) {
                    getCommunityOwnerCase.value = FailCase(throwable.msg)
                }
            })
        addSubscription(disposable)
    }


    /**
     * The limit is delivered as a String in SuccessCase, and it is null when the body has no data.
     */
    fun getChannelMemberLimit() {
        val disposable = UserModel.getChannelMemberLimit()
            .subscribeWith(object : ApiResponse<DataEntity<String>>() {
                override fun onSuccess(t: DataEntity<String>?) {
                    getChannelMemberLimitCase.value = SuccessCase(t?.data)
                }

                override fun onFail(throwable: ApiException) {
                    getChannelMemberLimitCase.value = FailCase(throwable.msg)
                }
            })
        addSubscription(disposable)
    }


    /**
     * Both callbacks are empty, so neither the outcome nor an error reaches any LiveData. The only
     * effect kept locally is that the disposable is registered through addSubscription.
     */
    fun taskDone(communityId:Long,map: MutableMap<String,Any>){
        val disposable = UserModel.taskDone(communityId,map)
            .subscribeWith(object : ApiResponse<DataEntity<Any>>() {
                override fun onSuccess(t: DataEntity<Any>?) {

                }

                override fun onFail(throwable: ApiException) {

                }
            })
        addSubscription(disposable)
    }

}
