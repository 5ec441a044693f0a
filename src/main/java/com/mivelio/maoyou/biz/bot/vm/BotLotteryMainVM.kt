/*
 * Drives the community lottery-bot screens. Each public method builds request parameters, calls a
 * matching UserModel endpoint, hands the subscription to the inherited addSubscription, and turns
 * the outcome into a value set on one dedicated MutableLiveData that the UI observes. Most results
 * are wrapped as SuccessCase or FailCase, with the ApiException message on failure. The lottery
 * activity list instead shares one LiveData of DataStatus variants, so an initial load, a
 * pull-to-refresh and a load-more can be told apart by status type. Only doLoadMore changes shared
 * state, by advancing the inherited offset; every other call is independent and can be made in any
 * order.
 */
package com.mivelio.maoyou.biz.bot.vm

import androidx.lifecycle.MutableLiveData

import com.mivelio.maoyou.base.model.BotActivityInfoBean
import com.mivelio.maoyou.base.model.BotInfoBean
import com.mivelio.maoyou.base.model.BotListBean
import com.mivelio.maoyou.base.model.BotManagerBean
import com.mivelio.maoyou.base.model.CommunityRoleBean
import com.mivelio.maoyou.base.model.DraftInfoBean
import com.mivelio.maoyou.base.model.ImCommunityMsg
import com.mivelio.maoyou.base.model.LotteryActivitiesBean
import com.mivelio.maoyou.base.model.LotteryInfoBean
import com.mivelio.maoyou.biz.community.vm.CommunityMemberVM
import com.mivelio.maoyou.biz.user.repository.UserModel
import com.torvenia.pantheon.commons.base.util.JsonUtils
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.DataStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreEndStatus
import com.ralrivo.zl.framwork.http.LoadMoreFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreSuccessStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.model.BaseEntity
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase

/**
 * 社群-抽奖
 */
class BotLotteryMainVM : CommunityMemberVM() {
    /**
     * Set by getLotteryDraft; the success value may carry a null draft when the response or its
     * data is null.
     */
    val getDraftCase = MutableLiveData<DataCase<DraftInfoBean>>()
    /**
     * Set by saveLotteryDraft; success never carries a payload.
     */
    val saveDraftCase = MutableLiveData<DataCase<String>>()
    val operateLotteryInfoCase = MutableLiveData<DataCase<LotteryInfoBean>>()
    /**
     * Set by getActivityInfo; it carries the activity detail bean, not a LotteryInfoBean.
     */
    val getLotteryInfoCase = MutableLiveData<DataCase<BotActivityInfoBean>>()
    val deleteLotteryActivityCase = MutableLiveData<DataCase<String>>()
    /**
     * Set by getTopMsgLatest with the latest bot message for a channel.
     */
    val topMsgCase = MutableLiveData<DataCase<ImCommunityMsg>>()
    //机器人信息
    val botInfoCase = MutableLiveData<DataCase<BotInfoBean>>()
    //抽奖机器人编辑
    val editBOTInfoCase =  MutableLiveData<DataCase<String>>()
    //修改机器人头像
    val botAvatarCase = MutableLiveData<DataCase<BaseEntity>>()
    //社群可选角色列表
    val roleListCase = MutableLiveData<DataCase<MutableList<CommunityRoleBean>>>()
    //创建抽奖机器人可选管理员列表
    val botManagerListCase =  MutableLiveData<DataCase<List<BotManagerBean>>>()
    //机器人列表
    val botListCase =  MutableLiveData<DataCase<MutableList<BotListBean>>>()
    //抽奖活动列表
    val lotteryListCase =  MutableLiveData<DataStatus<MutableList<LotteryActivitiesBean>>>()
    //参与过得抽奖列表
    val lotteryJoinedListCase =  MutableLiveData<DataCase<MutableList<LotteryActivitiesBean>>>()
    //抽奖机器人启用
    val botEnableCase =  MutableLiveData<DataCase<BaseEntity>>()
    //抽奖机器人停用
    val botDisableCase = MutableLiveData<DataCase<BaseEntity>>()
    //抽奖机器人删除
    val botDelCase = MutableLiveData<DataCase<BaseEntity>>()

    /**
     * Looks a draft up by the bot's botcId together with its communityId, both taken from the
     * passed lottery bean; the DataEntity wrapper is unwrapped before posting.
     */
    fun getLotteryDraft(lotteryInfo: LotteryInfoBean) {
        val map = mutableMapOf<String, Any>()
        map["botcId"] = lotteryInfo.botcId
        map["communityId"] = lotteryInfo.communityId
        addSubscription(UserModel.getLotteryDraft(map).subscribeWith(object : ApiResponse<DataEntity<DraftInfoBean>>() {
            override fun onSuccess(t: DataEntity<DraftInfoBean>?) {
                getDraftCase.value = SuccessCase(t?.data)
            }
            override fun onFail(throwable: ApiException) {
                getDraftCase.value = FailCase(throwable.msg)
            }
        }))
    }

    /**
     * Builds a save request; the id key is sent only when an existing draft is given, so with a
     * null draft the map holds just botcId, draftInfo and communityId.
     */
    fun saveLotteryDraft(draftInfoBean: DraftInfoBean?, lotteryInfo: LotteryInfoBean) {
        val map = mutableMapOf<String, Any>()
        if(draftInfoBean != null){
            map["id"] = draftInfoBean.id
        }
        map["botcId"] = lotteryInfo.botcId
        // The whole LotteryInfoBean is serialized to one JSON string and sent as draftInfo, while
        // botcId and communityId are also sent as separate top-level keys.
        val draftInfo = JsonUtils.toJsonString(lotteryInfo)
        map["draftInfo"] = draftInfo
        map["communityId"] = lotteryInfo.communityId
        addSubscription(UserModel.saveLotteryDraft(map).subscribeWith(object : ApiResponse<DataEntity<Any>>() {
            override fun onSuccess(t: DataEntity<Any>?) {
                // The response body is ignored; observers only learn that the save succeeded.
                saveDraftCase.value = SuccessCase()
            }
            override fun onFail(throwable: ApiException) {
                saveDraftCase.value = FailCase(throwable.msg)
            }
        }))
    }

    /**
     * Neither callback updates any LiveData, so callers get no signal whether the draft was
     * actually deleted.
     */
    fun deleteLotteryDraft(id: Any, communityId: Any) {
        val map = mutableMapOf<String, Any>()
        map["id"] = id
        map["communityId"] = communityId
        addSubscription(UserModel.deleteLotteryDraft(map).subscribeWith(object : ApiResponse<DataEntity<Any>>() {
            override fun onSuccess(t: DataEntity<Any>?) {
                //do nothing
            }
            override fun onFail(throwable: ApiException) {
                //do nothing
            }
        }))
    }

    /**
     * communityId is typed Long here while activityId stays Any; both go into the map unchanged.
     */
    fun deleteLotteryActivity(activityId: Any, communityId: Long) {
        val map = mutableMapOf<String, Any>()
        map["activityId"] = activityId
        map["communityId"] = communityId
        addSubscription(UserModel.deleteLotteryActivity(map).subscribeWith(object : ApiResponse<DataEntity<Any>>() {
            override fun onSuccess(t: DataEntity<Any>?) {
                // Success carries no payload; observers typically reload the list themselves.
                deleteLotteryActivityCase.value = SuccessCase()
            }
            override fun onFail(throwable: ApiException) {
                deleteLotteryActivityCase.value = FailCase(throwable.msg)
            }
        }))
    }

    /**
     * Fetches one activity's detail, keyed by bot, community and activity ids.
     */
    fun getActivityInfo(botcId: Long, communityId: Long,  activityId: Long){
        val map = mutableMapOf<String, Any>()
        map["botcId"] = botcId
        map["communityId"] = communityId
        map["activityId"] = activityId
        // botType is fixed to LOTTERY on every call, so this method only queries lottery
        // activities.
        map["botType"] = "LOTTERY"
        addSubscription(UserModel.getActivityInfo(map).subscribeWith(object : ApiResponse<DataEntity<BotActivityInfoBean>>() {
            override fun onSuccess(t: DataEntity<BotActivityInfoBean>?) {
                getLotteryInfoCase.value = SuccessCase(t?.data)
            }
            override fun onFail(throwable: ApiException) {
                getLotteryInfoCase.value = FailCase(throwable.msg)
            }
        }))
    }

    /**
     * Unlike the map-based calls, the bean itself is passed to UserModel, and success posts the
     * bean returned by the server, not the one sent.
     */
    fun operateLottery(lotteryInfo: LotteryInfoBean) {
        addSubscription(UserModel.operateLottery(lotteryInfo).subscribeWith(object : ApiResponse<DataEntity<LotteryInfoBean>>() {
            override fun onSuccess(t: DataEntity<LotteryInfoBean>?) {
                operateLotteryInfoCase.value = SuccessCase(t?.data)
            }
            override fun onFail(throwable: ApiException) {
                operateLotteryInfoCase.value = FailCase(throwable.msg)
            }
        }))
    }

    /**
     * 获取群顶部的抽奖机器人消息-最新一条
     */
    fun getTopMsgLatest(channelId: Any) {
        val map = mutableMapOf<String, Any>()
        map["channelId"] = channelId
        // Only the channelId key is sent; the posted message may be null if the response has no
        // data.
        addSubscription(UserModel.getTopMsgLatest(map).subscribeWith(object : ApiResponse<DataEntity<ImCommunityMsg>>() {
            override fun onSuccess(t: DataEntity<ImCommunityMsg>?) {
                topMsgCase.value = SuccessCase(t?.data)
            }
            override fun onFail(throwable: ApiException) {
                topMsgCase.value = FailCase(throwable.msg)
            }
        }))
    }

    /**
     * 社群可选角色列表
     */
    fun getCommunityRoleList(communityId: Long) {
        // A missing list yields SuccessCase(null), not a failure; otherwise a mutable copy of the
        // data is posted.
        addSubscription(UserModel.getCommunityRoleList(communityId).subscribeWith(object : ApiResponse<DataListEntity<CommunityRoleBean>>() {
            override fun onSuccess(t: DataListEntity<CommunityRoleBean>?) {
                roleListCase.value = SuccessCase(t?.data?.toMutableList())
            }
            override fun onFail(throwable: ApiException) {
                roleListCase.value = FailCase(throwable.msg)
            }
        }))
    }

    /**
     * 创建机器人可选择的管理员列表
     */
    fun getBOTManagerList(communityId: Long) {
        // The copy is mutable even though botManagerListCase is typed as a read-only List.
        addSubscription(UserModel.getBOTManagerList(communityId).subscribeWith(object : ApiResponse<DataListEntity<BotManagerBean>>() {
            override fun onSuccess(t: DataListEntity<BotManagerBean>?) {
                botManagerListCase.value = SuccessCase(t?.data?.toMutableList())
            }
            override fun onFail(throwable: ApiException) {
                botManagerListCase.value = FailCase(throwable.msg)
            }
        }))
    }

    /**
     * 机器人列表
     */
    fun getBOTList(communityId: Long) {
        // Same pattern as the role list: null data is still reported as a success with a null
        // payload.
        addSubscription(UserModel.getBOTList(communityId).subscribeWith(object : ApiResponse<DataListEntity<BotListBean>>() {
            override fun onSuccess(t: DataListEntity<BotListBean>?) {
                botListCase.value = SuccessCase(t?.data?.toMutableList())
            }
            override fun onFail(throwable: ApiException) {
                botListCase.value = FailCase(throwable.msg)
            }
        }))
    }

    /**
     * 抽奖列表
     */
    fun getLotteryList(map: MutableMap<String, Any>) {
        // Initial load of the activity list, using the caller's map of query parameters as given.
        addSubscription(UserModel.getLotteryList(map).subscribeWith(object : ApiResponse<DataListEntity<LotteryActivitiesBean>?>() {
            override fun onSuccess(t: DataListEntity<LotteryActivitiesBean>?) {
                // Only a non-empty list counts as success; a null response, null data or an empty
                // list all become LoadFailStatus with an empty message, so an empty first page is
                // shown as a load failure.
                t?.data?.takeIf{ it.isNotEmpty() }?.let {
                    lotteryListCase.value = LoadSuccessStatus(it.toMutableList())
                } ?: run { lotteryListCase.value = LoadFailStatus("") }
            }
            override fun onFail(throwable: ApiException) {
                lotteryListCase.value = LoadFailStatus(throwable.msg)
            }
        }))
    }

    /**
     * 参与过的抽奖列表
     */
    fun getLotteryJoinList(map: MutableMap<String, Any>) {
        // Mirrors getLotteryList but posts SuccessCase or FailCase on a separate LiveData; an
        // empty joined list likewise becomes FailCase with an empty message.
        addSubscription(UserModel.getLotteryJoinList(map).subscribeWith(object : ApiResponse<DataListEntity<LotteryActivitiesBean>?>() {
            override fun onSuccess(t: DataListEntity<LotteryActivitiesBean>?) {
                t?.data?.takeIf{ it.isNotEmpty() }?.let {
                    lotteryJoinedListCase.value = SuccessCase(it.toMutableList())
                } ?: run { lotteryJoinedListCase.value = FailCase("") }
            }
            override fun onFail(throwable: ApiException) {
                lotteryJoinedListCase.value = FailCase(throwable.msg)
            }
        }))
    }

    /**
     * Calls the same list endpoint as getLotteryList and posts to the same LiveData, but with
     * refresh statuses so the observer can replace rather than append; offset is not touched here.
     */
    fun doRefresh(map: MutableMap<String, Any>) {
        addSubscription(UserModel.getLotteryList(map).subscribeWith(object : ApiResponse<DataListEntity<LotteryActivitiesBean>?>() {
            override fun onSuccess(t: DataListEntity<LotteryActivitiesBean>?) {
                t?.data?.takeIf{ it.isNotEmpty() }?.let {
                    lotteryListCase.value = RefreshSuccessStatus(it.toMutableList())
                } ?: run { lotteryListCase.value = RefreshFailStatus() }
            }

            override fun onFail(throwable: ApiException) {
                lotteryListCase.value = RefreshFailStatus()
            }
        }))
    }

    /**
     * Fetches the next page with the caller's map and appends via load-more statuses on the shared
     * list LiveData.
     */
    fun doLoadMore(map: MutableMap<String, Any>) {
        addSubscription(UserModel.getLotteryList(map).subscribeWith(object : ApiResponse<DataListEntity<LotteryActivitiesBean>?>() {
            override fun onSuccess(t: DataListEntity<LotteryActivitiesBean>?) {
                t?.data?.takeIf{ it.isNotEmpty() }?.let {
                    // Offset grows by the number of items actually returned, e.g. a page of 8 adds
                    // 8; an empty or missing page leaves offset unchanged.
                    offset += it.size
                    //判断是否到了尾部
                    val status = if (it.size<limit) LoadMoreEndStatus(it.toMutableList()) else LoadMoreSuccessStatus(it.toMutableList())
                    // The if-expression mixes two status types, so its value is cast to the
                    // LiveData's declared type before assignment.
                    lotteryListCase.value = status as DataStatus<MutableList<LotteryActivitiesBean>>
                } ?: run { lotteryListCase.value = LoadMoreFailStatus("") }
            }
            override fun onFail(throwable: ApiException) {
                lotteryListCase.value = LoadMoreFailStatus(throwable.msg)
            }
        }))
    }

    /**
     * 启用机器人
     */
    fun BOTEnable(botcId: Long, communityId: Long) {
        val map = mutableMapOf<String, Any>()
        map["botcId"] = botcId
        map["communityId"] = communityId
        // Enable, disable and delete all send the same botcId and communityId map and differ only
        // in endpoint and target LiveData.
        addSubscription(UserModel.BOTEnable(map).subscribeWith(object : ApiResponse<BaseEntity>() {
            override fun onSuccess(t: BaseEntity?) {
                // The BaseEntity response is dropped; SuccessCase carries nothing even though the
                // LiveData type allows a BaseEntity.
                botEnableCase.value = SuccessCase()
            }
            override fun onFail(throwable: ApiException) {
                botEnableCase.value = FailCase(throwable.msg)
            }
        }))
    }

    /**
     * 停用机器人
     */
    fun BOTDisable(botcId: Long, communityId: Long) {
        val map = mutableMapOf<String, Any>()
        map["botcId"] = botcId
        map["communityId"] = communityId
        // Same request shape as BOTEnable, posting to botDisableCase.
        addSubscription(UserModel.BOTDisable(map).subscribeWith(object : ApiResponse<BaseEntity>() {
            override fun onSuccess(t: BaseEntity?) {
                botDisableCase.value = SuccessCase()
            }
            override fun onFail(throwable: ApiException) {
                botDisableCase.value = FailCase(throwable.msg)
            }
        }))
    }

    /**
     * 删除机器人
     */
    fun BOTDel(botcId: Long, communityId: Long) {
        val map = mutableMapOf<String, Any>()
        map["botcId"] = botcId
        map["communityId"] = communityId
        // Same request shape again; observers of botDelCase only see success or the failure
        // message.
        addSubscription(UserModel.BOTDel(map).subscribeWith(object : ApiResponse<BaseEntity>() {
            override fun onSuccess(t: BaseEntity?) {
                botDelCase.value = SuccessCase()
            }
            override fun onFail(throwable: ApiException) {
                botDelCase.value = FailCase(throwable.msg)
            }
        }))
    }

    /**
     * 机器人基本信息
     */
    fun getBOTInfo(botcId: Any) {
        // botcId is typed Any and passed straight to UserModel without a map.
        addSubscription(UserModel.getBOTInfo(botcId).subscribeWith(object : ApiResponse<DataEntity<BotInfoBean>>() {
            override fun onSuccess(t: DataEntity<BotInfoBean>?) {
                botInfoCase.value = SuccessCase(t?.data)
            }
            override fun onFail(throwable: ApiException) {
                botInfoCase.value = FailCase(throwable.msg)
            }
        }))
    }

    /**
     * 创建（编辑）社群抽奖机器人
     */
    fun editBOTInfo(map: MutableMap<String, Any>) {
        // The caller-built map is forwarded unchanged; no keys are added or checked here.
        addSubscription(UserModel.editBOTInfo(map).subscribeWith(object : ApiResponse<BaseEntity>() {
            override fun onSuccess(t: BaseEntity?) {
                editBOTInfoCase.value = SuccessCase()
            }
            override fun onFail(throwable: ApiException) {
                editBOTInfoCase.value = FailCase(throwable.msg)
            }
        }))
    }

    /**
     * 更换机器人头像
     */
    fun getBOTAvatar(map: MutableMap<String, Any>) {
        // Despite the get prefix, this posts only success or failure to botAvatarCase, with no
        // avatar data in the success value.
        addSubscription(UserModel.getBOTAvatar(map).subscribeWith(object : ApiResponse<BaseEntity>() {
            override fun onSuccess(t: BaseEntity?) {
                botAvatarCase.value = SuccessCase()
            }
            override fun onFail(throwable: ApiException) {
                botAvatarCase.value = FailCase(throwable.msg)
            }
        }))
    }

}
