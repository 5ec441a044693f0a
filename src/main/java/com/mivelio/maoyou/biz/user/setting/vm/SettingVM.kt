/*
 * Loads and pages the blacklist, unbans users, and reads or saves private-message settings through
 * UserModel, posting each outcome as a status or case on LiveData. The three blacklist loaders
 * share one request map: getBlackList writes the page size, doRefresh clears the cursor and
 * doLoadMore sets it. A later call therefore sends whatever earlier calls left in the map. Each
 * loader treats a page as the last one when it holds fewer than limit items. Every Rx subscription
 * is handed to addSubscription.
 */
package com.mivelio.maoyou.biz.user.setting.vm

import androidx.lifecycle.MutableLiveData

import com.mivelio.maoyou.base.model.BlackListUserBean
import com.mivelio.maoyou.base.model.LetterSettingBean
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

class SettingVM : BaseListVm() {

    /**
     * Carries every blacklist outcome. The status subtype tells the view whether the data came
     * from a first load, a refresh or a load-more, and whether more pages remain.
     */
    val blackListCase = MutableLiveData<DataStatus<MutableList<BlackListUserBean>>>()
    val removeCase = MutableLiveData<DataCase<List<BlackListUserBean>>>()
    val letterSetting = MutableLiveData<DataCase<LetterSettingBean>>()
    /**
     * On success this holds the adapter position of the unbanned user, so the view can drop that
     * row. On failure it holds the error message.
     */
    val unBancase= MutableLiveData<DataCase<Int>>()

    //黑名单列表

    val map = mutableMapOf<String, Any>()
    /**
     * Only this method writes limit into map, so refresh and load-more requests carry no limit
     * unless this has run first. cursorId keeps whatever value the last call set.
     */
    fun getBlackList() {

        map["limit"] = limit
        val subscribeWith = UserModel.getBlackList(map).subscribeWith(object : ApiResponse<DataListEntity<BlackListUserBean>>() {
            override fun onSuccess(t: DataListEntity<BlackListUserBean>?) {
                t?.data?.takeIf { it.isNotEmpty() }?.let {
                    // Example: with limit 20, a page of 7 items gives LoadEndStatus and a page of
                    // 20 gives LoadSuccessStatus. Null or empty data falls through to
                    // LoadEmptyStatus.
                    blackListCase.value = when (it.size < limit) {
                        true-> LoadEndStatus(it.toMutableList())
                        false->LoadSuccessStatus(it.toMutableList())
                    }
                } ?: run {
                    blackListCase.value = LoadEmptyStatus()
                }
            }

            override fun onFail(throwable: ApiException) {
                blackListCase.value = LoadFailStatus(throwable.msg)
            }

        })
        addSubscription(subscribeWith)

    }

    fun doRefresh() {


        // Resets any cursor that an earlier doLoadMore left in the shared map.
        map["cursorId"] = ""
        val subscribeWith = UserModel.getBlackList(map).subscribeWith(object : ApiResponse<DataListEntity<BlackListUserBean>>() {
            override fun onSuccess(t: DataListEntity<BlackListUserBean>?) {

                t?.data?.takeIf { it.isNotEmpty() }?.let {
                    blackListCase.value = when (it.size < limit) {
                        true -> RefreshEndStatus(it.toMutableList())
                        false ->RefreshSuccessStatus(it.toMutableList())
                    }
                }?:run {
                    // An empty or missing page on refresh is reported as RefreshFailStatus, the
                    // same status a network failure gets, not as an empty state.
                    blackListCase.value = RefreshFailStatus()
                }

            }

            override fun onFail(throwable: ApiException) {
                blackListCase.value =RefreshFailStatus()
            }

        })
        addSubscription(subscribeWith)

    }

    fun doLoadMore(cursorId:String) {

        // The caller's cursor stays in map until doRefresh clears it, so a later getBlackList also
        // sends it.
        map["cursorId"] = cursorId
        val subscribeWith = UserModel.getBlackList(map).subscribeWith(object : ApiResponse<DataListEntity<BlackListUserBean>>() {
            override fun onSuccess(t: DataListEntity<BlackListUserBean>?) {

                t?.data?.takeIf { it.isNotEmpty() }?.let {
                    blackListCase.value = when (it.size < limit) {
                        true -> LoadMoreEndStatus(it.toMutableList())
                        false ->LoadMoreSuccessStatus(it.toMutableList())
                    }
                } ?: run {
                    // Empty or null data ends load-more as a failure with an empty message, not as
                    // an end status.
                    blackListCase.value = LoadMoreFailStatus("")
                }
                }

            override fun onFail(throwable: ApiException) {
                blackListCase.value = LoadMoreFailStatus(throwable.msg)
            }

        })
        addSubscription(subscribeWith)

    }


    /**
     * Only blockUid goes into the request; position is not sent and is only handed back through
     * unBancase on success.
     */
    fun unbanBlacklist(userId: Long,position: Int) {

        val vmap = mutableMapOf<String, Any>()
        vmap["blockUid"] = userId
        val subscribeWith = UserModel.unbanBlacklist(vmap).subscribeWith(object : ApiResponse<DataEntity<Any>>() {
            override fun onSuccess(t: DataEntity<Any>?) {
                 // A null body, or ok that is not true, posts nothing, so the view gets neither
                 // success nor failure in that case.
                 t?.let {
                     if (it.ok == true){
                         unBancase.value=SuccessCase(position)
                     }
                }

            }

            override fun onFail(throwable: ApiException) {
                unBancase.value = FailCase(throwable.msg)
            }
        })
        addSubscription(subscribeWith)

    }

    //获取用户消息设置
    fun getChatSetting() {
        val subscribeWith = UserModel.getChatSetting().subscribeWith(object : ApiResponse<DataEntity<LetterSettingBean>>() {
            override fun onSuccess(t: DataEntity<LetterSettingBean>?) {
                // A response without data leaves letterSetting unchanged.
                t.let {
                    it?.data?.let { it1 -> letterSetting.value = SuccessCase(it1) }
                }
            }

            override fun onFail(throwable: ApiException) {
                letterSetting.value = FailCase(throwable.msg)
            }

        })
        addSubscription(subscribeWith)
    }

    //保存用户私信设置
    fun saveChatSetting(body: LetterSettingBean?) {
        // The returned settings go into the same letterSetting LiveData that getChatSetting fills,
        // so one observer handles both loading and saving; a response without data posts nothing.
        val subscribeWith = UserModel.saveChatSetting(body).subscribeWith(object : ApiResponse<DataEntity<LetterSettingBean>>() {
            override fun onSuccess(t: DataEntity<LetterSettingBean>?) {
                t.let {
                    t?.data?.let { it1 -> letterSetting.value = SuccessCase(it1) }
                }
                }

            override fun onFail(throwable: ApiException) {
                letterSetting.value = FailCase(throwable.msg)
            }

        })
        addSubscription(subscribeWith)


    }
}
