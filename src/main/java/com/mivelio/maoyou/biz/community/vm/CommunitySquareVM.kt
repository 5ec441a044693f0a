/*
 * Loads the community square page by page and posts each result as a load status on listCase,
 * which a list screen observes. getCommunitySquare fetches a first or reloaded page and can report
 * an empty list; doLoadMore fetches a following page and reports it with the load-more statuses.
 * Both methods send the same request built by params, and each subscription is handed to
 * addSubscription. The caller passes the page number, because this class does not track which page
 * it is on.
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

/**
 * The community square, paged by page number (pageNo from 1, pageSize = limit). A page shorter
 * than limit is the last one.
 */
class CommunitySquareVM : BaseListVm() {

    /**
     * One LiveData serves both paths, so an observer tells a fresh page from an appended one by
     * the status type alone.
     */
    val listCase = MutableLiveData<DataStatus<MutableList<CommunityBean>>>()

    /**
     * limit comes from BaseListVm; for example, with limit 20, page 3 asks for items 41 to 60.
     */
    private fun params(pageNum: Int): Map<String, Any> = mapOf("pageNo" to pageNum, "pageSize" to limit)

    fun getCommunitySquare(pageNum: Int) {
        addSubscription(
            UserModel.getCommunitySquare(params(pageNum))
                .subscribeWith(object : ApiResponse<DataListEntity<CommunityBean>>() {
                    override fun onSuccess(t: DataListEntity<CommunityBean>?) {
                        // A null body, null data or an empty list all fall to LoadEmptyStatus;
                        // with limit 20, a page of 20 items gives LoadSuccessStatus and a page of
                        // 7 gives LoadEndStatus.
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
                        // Only the message text is passed on; the observer decides what the list
                        // shows on failure.
                        listCase.value = LoadFailStatus(throwable.msg)
                    }
                })
        )
    }

    fun doLoadMore(pageNum: Int) {
        addSubscription(
            UserModel.getCommunitySquare(params(pageNum))
                .subscribeWith(object : ApiResponse<DataListEntity<CommunityBean>>() {
                    override fun onSuccess(t: DataListEntity<CommunityBean>?) {
                        // An empty next page ends the list.
                        val data = t?.data ?: emptyList()
                        // Unlike the first page there is no empty status: 0 items give
                        // LoadMoreEndStatus with an empty list, so the observer still stops asking
                        // for more.
                        listCase.value = if (data.size < limit) {
                            LoadMoreEndStatus(data.toMutableList())
                        } else {
                            LoadMoreSuccessStatus(data.toMutableList())
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        listCase.value = LoadMoreFailStatus(throwable.msg)
                    }
                })
        )
    }
}
