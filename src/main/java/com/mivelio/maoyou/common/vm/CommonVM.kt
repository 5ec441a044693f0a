/*
 * Shared base view model that sends user, community, emoji, app-open, feedback and explore
 * requests through UserModel and passes on their results. Each request gets an ApiResponse
 * callback and is registered with addSubscription from BaseListVm. Results leave by one of four
 * routes: the MutableLiveData case fields that observers watch, UserManager, RxBus events, or the
 * fixed shared preferences. The methods share no state with each other, so they can be called in
 * any order.
 */
package com.mivelio.maoyou.common.vm

import androidx.lifecycle.MutableLiveData
import com.mivelio.maoyou.base.db.UserManager
import com.mivelio.maoyou.base.db.model.User
import com.mivelio.maoyou.base.event.CommunityMsgLocatingEvent
import com.mivelio.maoyou.base.event.RefreshEmojiEvent
import com.mivelio.maoyou.base.model.CommunityBean
import com.mivelio.maoyou.base.model.CommunityInviteBean
import com.mivelio.maoyou.base.model.ExploreBean
import com.mivelio.maoyou.base.model.SingleAuthBean
import com.mivelio.maoyou.base.model.UploadImageRsp
import com.mivelio.maoyou.biz.user.repository.UserModel
import com.ralrivo.zl.framwork.base.vm.BaseListVm
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.sp.SPFactory

/**
 * Abstract, so these requests and LiveData fields reach screens only through subclasses.
 */
abstract class CommonVM(): BaseListVm() {
    /**
     * Only ever receives SuccessCase: on a fetched profile or on failure; a success with null data
     * posts nothing.
     */
    val loginCase = MutableLiveData<DataCase<String>>()
    val communityInfoCase2 = MutableLiveData<DataCase<CommunityBean>>()
    /**
     * Pairs the fetched community with the event that asked for it, so the observer gets both in
     * one value.
     */
    val communityInfoCase3 = MutableLiveData<DataCase<Pair<CommunityBean,CommunityMsgLocatingEvent>>>()
    val communityInviteCase = MutableLiveData<DataCase<CommunityInviteBean>>()
    val feedBackCase = MutableLiveData<DataCase<SingleAuthBean>>()
    val exploreCase = MutableLiveData<DataCase<ExploreBean>>()

    fun getUserInfo(token:String, userId:Long){
        addSubscription(UserModel.getUserInfo().subscribeWith(object : ApiResponse<DataEntity<User>>() {
            override fun onSuccess(t: DataEntity<User>?) {
                t?.data?.let {
                    // The caller's userId overwrites whatever id the fetched record carries before
                    // UserManager stores it with the token.
                    it.userId = userId
                    UserManager.getInstance().onUserLoggedIn(token, it ,true)
                    loginCase.value = SuccessCase()
                }
            }
            // a failed profile fetch still reports the login as done
            override fun onFail(throwable: ApiException) {
                loginCase.value = SuccessCase()
            }
        }))
    }

    /**
     * Silently replaces the current user; a failure or null data leaves the stored user unchanged
     * and notifies no observer.
     */
    fun refreshUserInfo(){
        addSubscription(UserModel.getUserInfo().subscribeWith(object : ApiResponse<DataEntity<User>>() {
            override fun onSuccess(t: DataEntity<User>?) {
                t?.data?.let {
                    UserManager.getInstance().currentUser = it
                }
            }
            override fun onFail(throwable: ApiException) {
            }
        }))
    }

    fun getCommunityInfo2(communityId:Any){
        addSubscription(UserModel.getCommunityInfo2(communityId).subscribeWith(object : ApiResponse<DataEntity<CommunityBean>>() {
            override fun onSuccess(t: DataEntity<CommunityBean>?) {
               // A success without data posts nothing, so observers see no result at all rather
               // than a failure.
               if(t?.data!=null){
                   communityInfoCase2.value = SuccessCase(t.data)
               }
            }

            override fun onFail(throwable: ApiException) {
                communityInfoCase2.value = FailCase(throwable.msg)
            }
        }))
    }

    fun getCommunityInfo3(locating:CommunityMsgLocatingEvent){
        // Same endpoint as getCommunityInfo2, keyed by the event's communityId; the event itself
        // is returned untouched alongside the result.
        addSubscription(UserModel.getCommunityInfo2(locating.communityId).subscribeWith(object : ApiResponse<DataEntity<CommunityBean>>() {
            override fun onSuccess(t: DataEntity<CommunityBean>?) {
                if(t?.data!=null){
                    communityInfoCase3.value = SuccessCase(t.data!! to locating)
                }
            }

            override fun onFail(throwable: ApiException) {
                communityInfoCase3.value = FailCase(throwable.msg)
            }
        }))
    }

    fun getCommunityInvite(inviteCode:Any){
        addSubscription(UserModel.getCommunityInvite(inviteCode).subscribeWith(object : ApiResponse<DataEntity<CommunityInviteBean>>() {
            override fun onSuccess(t: DataEntity<CommunityInviteBean>?) {
               // As with the community lookups, an empty success posts nothing, while a failure
               // posts its message.
               if(t?.data!=null){
                   communityInviteCase.value = SuccessCase(t.data)
               }
            }

            override fun onFail(throwable: ApiException) {
                communityInviteCase.value = FailCase(throwable.msg)
            }
        }))
    }
    fun refreshCustomFace(){
        // Requests at most 100 custom emoji in one call, with no paging.
        addSubscription(UserModel.getCustomEmojiList(mutableMapOf<String,Any>().apply {
            this["limit"] = 100
        }).subscribeWith(object: ApiResponse<DataListEntity<UploadImageRsp>>() {
            override fun onSuccess(t: DataListEntity<UploadImageRsp>?) {
                // Results go into a fresh list, and an event is posted only when data is non-null;
                // failures are ignored.
                val all = mutableListOf<UploadImageRsp>()
                t?.data?.let {
                    all.addAll(it)
                    RxBus.getDefault().post(RefreshEmojiEvent(all))
                }
            }
            override fun onFail(throwable: ApiException) {
            }
        }))
    }
    fun openApp(){
        // a stored RTC channel id is sent along and cleared once the call succeeds
        val channelId = SPFactory.getFixSp().getLong("rtc_channelid", 0L)
        addSubscription(UserModel.openApp(mutableMapOf<String,Any>().apply {
            // 0L is the default read when nothing is stored, so in that case the channelId key is
            // left out of the request entirely.
            if(channelId!=0L){
                this["channelId"] = channelId
            }
        }).subscribeWith(object: ApiResponse<DataEntity<String>>() {
            override fun onSuccess(t: DataEntity<String>?) {
                // commit() writes synchronously, and the 0L it stores is the value the check above
                // treats as absent.
                SPFactory.getFixSp().edit().putLong("rtc_channelid",0L).commit()
            }
            override fun onFail(throwable: ApiException) {
            }
        }))
    }
    fun feedBackSwitch(){
        addSubscription(UserModel.feedBackSwitch().subscribeWith(object: ApiResponse<DataEntity<SingleAuthBean>>() {
            override fun onSuccess(t: DataEntity<SingleAuthBean>?) {
                // Gates only on ok being non-null, not on its value, and the SuccessCase may carry
                // null data.
                t?.ok?.let {
                    feedBackCase.value = SuccessCase(t.data)
                }
            }
            override fun onFail(throwable: ApiException) {
                feedBackCase.value = FailCase(throwable.msg)
            }
        }))
    }
    fun getExploreList(){
        addSubscription(UserModel.getExploreList().subscribeWith(object: ApiResponse<DataEntity<ExploreBean>>() {
            override fun onSuccess(t: DataEntity<ExploreBean>?) {
                // Posts SuccessCase even when the response or its data is null, so observers must
                // accept a null payload.
                exploreCase.value = SuccessCase(t?.data)
            }
            override fun onFail(throwable: ApiException) {
                exploreCase.value = FailCase(throwable.msg)
            }
        }))
    }
}
