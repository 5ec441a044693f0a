/*
 * Runs a community search through UserModel.getSearchCommunityList and publishes first-page and
 * later-page results as DataStatus values on listCase. getSearchCommunityList sets the page size
 * to 30 and doLoadMore reuses it, so a result shorter than 30 items marks the end of the list.
 */
package com.mivelio.maoyou.biz.community.vm

import androidx.lifecycle.MutableLiveData
import com.mivelio.maoyou.base.model.CommunityBean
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

class CommunitySearchVM : BaseListVm() {

    /**
     * Carries both the initial search state and the load-more states; observers branch on the
     * DataStatus subtype.
     */
    val listCase = MutableLiveData<DataStatus<MutableList<CommunityBean>>>()

    fun getSearchCommunityList(map: Map<String, Any>) {
        // With a limit of 30, a result of 30 items gives LoadSuccessStatus and a result of 7 gives
        // LoadEndStatus; the limit has to be set before the callback reads it.
        setLimit(30)
        addSubscription(
            UserModel.getSearchCommunityList(
                map
            ).subscribeWith(object : ApiResponse<DataListEntity<CommunityBean>>() {
                override fun onSuccess(t: DataListEntity<CommunityBean>?) {
                    // Null or empty data yields LoadEmptyStatus, which is how a search with no
                    // hits is reported.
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
        // This reads the limit set by the last getSearchCommunityList call instead of setting its
        // own.
        addSubscription(
            UserModel.getSearchCommunityList(
                map
            ).subscribeWith(object : ApiResponse<DataListEntity<CommunityBean>>() {
                override fun onSuccess(t: DataListEntity<CommunityBean>?) {
                    t?.data?.takeIf { it.isNotEmpty() }?.let { data ->
                        listCase.value = if (data.size < limit) {
                            LoadMoreEndStatus(data.toMutableList())
                        } else {
                            LoadMoreSuccessStatus(data.toMutableList())
                        }
                    } ?: kotlin.run {
                        // A null or empty later page becomes LoadMoreFailStatus with an empty
                        // message rather than LoadMoreEndStatus.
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
