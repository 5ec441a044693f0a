/*
 * ViewModel for vote bot screens. Each public method sends one request through UserModel,
 * subscribes with an ApiResponse callback and passes the subscription to the inherited
 * addSubscription. The callback then posts either a success or a failure to the LiveData field
 * that matches that call. The three vote-list methods share the inherited pageNo, pageSize, offset
 * and limit, and all of them write to voteListCase. Call getVoteList or doRefresh first to reset
 * paging to page 1, then call doLoadMore to move forward from there.
 */
package com.mivelio.maoyou.biz.bot.vm

import androidx.lifecycle.MutableLiveData

import com.mivelio.maoyou.base.model.BotActivityInfoBean
import com.mivelio.maoyou.base.model.BotInfoBean
import com.mivelio.maoyou.base.model.BotListBean
import com.mivelio.maoyou.base.model.CommunityRoleBean
import com.mivelio.maoyou.base.model.VoteInfoBean
import com.mivelio.maoyou.base.model.VoteListBean
import com.mivelio.maoyou.biz.community.vm.CommunityMemberVM
import com.mivelio.maoyou.biz.user.repository.UserModel
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.DataStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreEndStatus
import com.ralrivo.zl.framwork.http.LoadMoreFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreSuccessStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase

class BotVoteMainVM: CommunityMemberVM() {
    /**
     * Set only by operateVote. It carries the VoteInfoBean the server sends back, or null inside a
     * SuccessCase when the response has no data.
     */
    val operateVoteInfoCase = MutableLiveData<DataCase<VoteInfoBean>>()

    /**
     * Despite its name, this holds the result of getActivityInfo, which is a BotActivityInfoBean
     * and not a VoteInfoBean.
     */
    val getVoteInfoCase = MutableLiveData<DataCase<BotActivityInfoBean>>()

    val deleteVoteActivityCase = MutableLiveData<DataCase<String>>()

    val botInfoCase = MutableLiveData<DataCase<BotInfoBean>>()

    val roleListCase = MutableLiveData<DataCase<MutableList<CommunityRoleBean>>>()

    val botListCase = MutableLiveData<DataCase<MutableList<BotListBean>>>()

    /**
     * Uses DataStatus instead of DataCase because first load, refresh and load-more all write
     * here. Observers tell them apart by the status subtype, such as LoadSuccessStatus versus
     * LoadMoreEndStatus.
     */
    val voteListCase = MutableLiveData<DataStatus<MutableList<VoteListBean>>>()

    val voteJoinedListCase = MutableLiveData<DataCase<MutableList<VoteListBean>>>()

    /**
     * activityId is typed Any and is put into the request map unchanged. Its format is whatever
     * the caller passes in.
     */
    fun deleteVoteActivity(activityId: Any, communityId: Long) {
        val map = mutableMapOf<String, Any>()
        map["activityId"] = activityId
        map["communityId"] = communityId
        val subscribeWith = UserModel.deleteVoteActivity(map).subscribeWith(object : ApiResponse<DataEntity<Any>>() {
            override fun onSuccess(t: DataEntity<Any>?) {

                // The response body is ignored, so observers learn only that the delete succeeded.
                deleteVoteActivityCase.value = SuccessCase()
            }

            override fun onFail(ex: ApiException) {
                deleteVoteActivityCase.value = FailCase(ex.msg)
            }
        })
        addSubscription(subscribeWith)
    }

    fun getActivityInfo(botcId: Long, communityId: Long, activityId: Long) {
        val map = mutableMapOf<String, Any>()
        map["botcId"] = botcId
        map["communityId"] = communityId
        map["activityId"] = activityId
        // The bot type is fixed here, so callers cannot use this method to fetch any other kind of
        // bot activity.
        map["botType"] = "VOTE"
        val subscribeWith = UserModel.getActivityInfo(map).subscribeWith(object : ApiResponse<DataEntity<BotActivityInfoBean>>() {
            override fun onSuccess(t: DataEntity<BotActivityInfoBean>?) {

                // A response without data still counts as success, and the SuccessCase then holds
                // null.
                getVoteInfoCase.value = SuccessCase(t?.data)
            }

            override fun onFail(ex: ApiException) {
                getVoteInfoCase.value = FailCase(ex.msg)
            }
        })
        addSubscription(subscribeWith)
    }

    fun operateVote(VoteInfo: VoteInfoBean) {
        val subscribeWith = UserModel.operateVote(VoteInfo).subscribeWith(object : ApiResponse<DataEntity<VoteInfoBean>>() {
            override fun onSuccess(t: DataEntity<VoteInfoBean>?) {

                operateVoteInfoCase.value = SuccessCase(t?.data)
            }

            override fun onFail(ex: ApiException) {
                operateVoteInfoCase.value = FailCase(ex.msg)
            }
        })
        addSubscription(subscribeWith)

    }

    fun getCommunityRoleList(communityId: Long) {
        val subscribeWith = UserModel.getCommunityRoleList(communityId)
            .subscribeWith(object : ApiResponse<DataListEntity<CommunityRoleBean>>() {

                override fun onSuccess(t: DataListEntity<CommunityRoleBean>?) {

                    // Missing data gives SuccessCase(null). An empty list is passed through as
                    // success, unlike the vote-list methods, which treat empty as failure.
                    roleListCase.value = SuccessCase(t?.data?.toMutableList())
                }

                override fun onFail(ex: ApiException) {
                    roleListCase.value = FailCase(ex.msg)
                }
            })
        addSubscription(subscribeWith)

    }

    fun getBOTList(communityId: Long) {
        val subscribeWith = UserModel.getBOTList(communityId)
            .subscribeWith(object : ApiResponse<DataListEntity<BotListBean>>() {

                override fun onSuccess(t: DataListEntity<BotListBean>?) {

                    // Same handling as the role list: a null list is still reported as success.
                    botListCase.value = SuccessCase(t?.data?.toMutableList())
                }

                override fun onFail(ex: ApiException) {
                    botListCase.value = FailCase(ex.msg)
                }
            })
        addSubscription(subscribeWith)

    }

    fun getVoteList(map: MutableMap<String, Any>) {
        // Every first load restarts at page 1. For example, if pageNo is 3 after two load-mores,
        // this sets it back to 1.
        pageNo = 1
        // Paging keys are written into the caller's map, which changes that map. A reused map gets
        // these keys overwritten on each call.
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        val subscribeWith = UserModel.getVoteList(map).subscribeWith(object : ApiResponse<DataListEntity<VoteListBean>>() {
            override fun onSuccess(t: DataListEntity<VoteListBean>?) {
                // An empty list is reported the same way as a missing one
                val convert = t?.data?.takeIf { it.isNotEmpty() }?.run {
                    voteListCase.value = LoadSuccessStatus(this.toMutableList())
                    true
                }
                if (convert == null) {
                    // An empty message marks "no data", while a network or server failure carries
                    // ex.msg.
                    voteListCase.value = LoadFailStatus("")
                }
            }

            override fun onFail(ex: ApiException) {
                voteListCase.value = LoadFailStatus(ex.msg)
            }
        })
        addSubscription(subscribeWith)
    }

    fun doRefresh(map: MutableMap<String, Any>) {
        // Sends the same request as getVoteList but reports Refresh statuses. Both an empty result
        // and a failure give a RefreshFailStatus with no message.
        pageNo = 1
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        val subscribeWith = UserModel.getVoteList(map).subscribeWith(object : ApiResponse<DataListEntity<VoteListBean>>() {
            override fun onSuccess(t: DataListEntity<VoteListBean>?) {
                val convert = t?.data?.takeIf { it.isNotEmpty() }?.run {
                    voteListCase.value = RefreshSuccessStatus(this.toMutableList())
                    true
                }
                if (convert == null) {
                    voteListCase.value = RefreshFailStatus()
                }
            }

            override fun onFail(ex: ApiException) {
                voteListCase.value = RefreshFailStatus()
            }
        })
        addSubscription(subscribeWith)
    }

    fun doLoadMore(map: MutableMap<String, Any>) {
        // The counter advances before the request is built, so this call asks for the page after
        // the last one loaded.
        pageNo += 1
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        val subscribeWith = UserModel.getVoteList(map).subscribeWith(object : ApiResponse<DataListEntity<VoteListBean>>() {
            override fun onSuccess(t: DataListEntity<VoteListBean>?) {
                val convert = t?.data?.takeIf { it.isNotEmpty() }?.run {
                    // offset counts every item received through load-more. It is not added to the
                    // request map here.
                    offset += this.size
                    // A page shorter than limit is taken as the last one. With limit 20, seven
                    // items give LoadMoreEndStatus and twenty items give LoadMoreSuccessStatus.
                    // The check uses limit, not pageSize.
                    voteListCase.value = if (this.size < limit) LoadMoreEndStatus(this.toMutableList()) else LoadMoreSuccessStatus(this.toMutableList())
                    true
                }
                if (convert == null) {
                    // Undoes the advance so the next doLoadMore asks for the same page again. For
                    // example, pageNo goes 2→3, the page comes back empty, pageNo returns to 2,
                    // and the next call requests 3 again.
                    pageNo -= 1
                    voteListCase.value = LoadMoreFailStatus("")
                }
            }

            override fun onFail(ex: ApiException) {
                // Same rollback on a failed request, so a retry does not skip a page.
                pageNo -= 1
                voteListCase.value = LoadMoreFailStatus(ex.msg)
            }
        })
        addSubscription(subscribeWith)
    }

    /**
     * No paging keys are added, so the map is sent exactly as the caller built it. Empty or
     * missing data gives FailCase with an empty message.
     */
    fun getVoteJoinList(map: MutableMap<String, Any>) {
        val subscribeWith = UserModel.getVoteJoinList(map).subscribeWith(object : ApiResponse<DataListEntity<VoteListBean>>() {
            override fun onSuccess(t: DataListEntity<VoteListBean>?) {
                val convert = t?.data?.takeIf { it.isNotEmpty() }?.run {
                    voteJoinedListCase.value = SuccessCase(this.toMutableList())
                    true
                }
                if (convert == null) {
                    voteJoinedListCase.value = FailCase("")
                }
            }

            override fun onFail(ex: ApiException) {
                voteJoinedListCase.value = FailCase(ex.msg)
            }
        })
        addSubscription(subscribeWith)
    }

    /**
     * botcId is typed Any and passed straight to UserModel without going into a map, unlike the
     * other requests here.
     */
    fun getBOTInfo(botcId: Any) {
        val subscribeWith = UserModel.getBOTInfo(botcId).subscribeWith(object : ApiResponse<DataEntity<BotInfoBean>>() {
            override fun onSuccess(t: DataEntity<BotInfoBean>?) {

                botInfoCase.value = SuccessCase(t?.data)
            }

            override fun onFail(ex: ApiException) {
                botInfoCase.value = FailCase(ex.msg)
            }
        })
        addSubscription(subscribeWith)
    }

}
