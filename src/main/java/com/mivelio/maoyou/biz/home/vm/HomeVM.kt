/*
 * Loads the home community list through UserModel and publishes the result as a DataCase on
 * LiveData. The subscription goes to addSubscription so the base list view model manages it.
 */
package com.mivelio.maoyou.biz.home.vm

import androidx.lifecycle.MutableLiveData
import com.mivelio.maoyou.base.model.HomeCommunityBean
import com.mivelio.maoyou.biz.user.repository.UserModel
import com.ralrivo.zl.framwork.base.vm.BaseListVm
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase

class HomeVM : BaseListVm() {

    /**
     * Observers get a SuccessCase holding a mutable copy of the list, or a FailCase holding the
     * error message. The list is null when the response or its data is null.
     */
    val listCase: MutableLiveData<DataCase<MutableList<HomeCommunityBean>?>> = MutableLiveData()

    fun getHomeCommunityList() {
        addSubscription(UserModel.getHomeCommunityList().subscribeWith(
            object : ApiResponse<DataListEntity<HomeCommunityBean>>() {
                override fun onSuccess(t: DataListEntity<HomeCommunityBean>?) {
                    listCase.value = SuccessCase(t?.data?.toMutableList())
                }

                override fun onFail(throwable: ApiException) {
                    listCase.value = FailCase(throwable.msg)
                }
            }
        ))
    }

}
