/*
 * Loads paged reminder lists and publishes each outcome on listCase as a status that tells the UI
 * whether to replace or append rows and whether more pages remain. All three loaders send the
 * shared map as query parameters. getRemindList writes limit, doLoadMore sets the ltMsgId cursor
 * and doRefresh removes it, so a cursor left by a load-more is still sent by a later
 * getRemindList. A page shorter than limit yields an End status, and an empty or null page yields
 * an empty or fail status depending on the loader. Each request's subscription is passed to
 * addSubscription from BaseListVm.
 */
package com.mivelio.maoyou.biz.message.vm

import androidx.lifecycle.MutableLiveData
import com.mivelio.maoyou.base.model.LetterSettingBean
import com.mivelio.maoyou.base.model.MessageRemindBean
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
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase

class MessageRemindVM : BaseListVm() {
    val listCase = MutableLiveData<DataStatus<MutableList<MessageRemindBean>>>()
    val letterSetting= MutableLiveData<DataCase<LetterSettingBean>>()
    val unBancase= MutableLiveData<DataCase<Int>>()

    /**
     * Holds the query parameters shared by all three requests and keeps whatever keys the previous
     * call left in it.
     */
    val map: MutableMap<String, Any> = mutableMapOf()

    fun getRemindList(){
        // This is the only place limit enters map, so doRefresh and doLoadMore send it only after
        // getRemindList has run at least once.
        map["limit"] = limit
        addSubscription(
            UserModel.getRemindList(map).subscribeWith(
                object : ApiResponse<DataListEntity<MessageRemindBean>>() {
                    override fun onSuccess(t: DataListEntity<MessageRemindBean>?) {
                        t?.data?.takeIf { it.isNotEmpty() }?.let {
                            // For example, with a limit of 20, a page of 12 items gives
                            // LoadEndStatus and a page of exactly 20 gives LoadSuccessStatus.
                            listCase.value = if (it.size < limit) {
                                LoadEndStatus(it.toMutableList())
                            } else {
                                LoadSuccessStatus(it.toMutableList())
                            }
                        } ?: run {
                            // A null entity, null data and an empty list all end up here.
                            listCase.value = LoadEmptyStatus()
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        listCase.value = LoadFailStatus(throwable.msg)
                    }
                })
        )
    }

    fun doRefresh() {
        // Removing the cursor sends the refresh request without ltMsgId, while limit is kept if an
        // earlier call set it.
        map.remove("ltMsgId")

        addSubscription(
            UserModel.getRemindList(map).subscribeWith(object : ApiResponse<DataListEntity<MessageRemindBean>>() {
                override fun onSuccess(t: DataListEntity<MessageRemindBean>?) {
                    t?.data?.takeIf { it.isNotEmpty() }?.let {
                        listCase.value = if (it.size < limit) {
                            // Uses the same size-versus-limit rule as the first load, but with the
                            // refresh statuses.
                            RefreshEndStatus(it.toMutableList())
                        } else {
                            RefreshSuccessStatus(it.toMutableList())
                        }
                    } ?: run {
                        // An empty or null refresh result is reported as a refresh failure, not as
                        // an empty list.
                        listCase.value = RefreshFailStatus()
                    }
                }

                override fun onFail(throwable: ApiException) {
                    listCase.value = RefreshFailStatus()
                }
            })
        )
    }

    fun doLoadMore(ltMsgId: String){
        // The cursor stays in map after this call and is sent again by later calls until doRefresh
        // removes it.
        map["ltMsgId"] = ltMsgId
        addSubscription(
            UserModel.getRemindList(map).subscribeWith(object : ApiResponse<DataListEntity<MessageRemindBean>>() {
                override fun onSuccess(t: DataListEntity<MessageRemindBean>?) {
                    t?.data?.takeIf { it.isNotEmpty() }?.let {
                        listCase.value = if (it.size < limit) {
                            LoadMoreEndStatus(it.toMutableList())
                        } else {
                            LoadMoreSuccessStatus(it.toMutableList())
                        }
                    } ?: run {
                        // An empty page gives a load-more failure with an empty message rather
                        // than an end status.
                        listCase.value = LoadMoreFailStatus("")
                    }
                }

                override fun onFail(throwable: ApiException) {
                    // A network or API error passes its message on, unlike the empty-page case
                    // above.
                    listCase.value = LoadMoreFailStatus(throwable.msg)
                }
            })
        )
    }
}
