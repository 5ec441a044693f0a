package com.mivelio.maoyou.biz.main.vm

import androidx.lifecycle.MutableLiveData
import com.mivelio.maoyou.base.db.model.UpdateInfoBean
import com.mivelio.maoyou.base.model.ClientUpdateBean
import com.mivelio.maoyou.biz.user.repository.UserModel
import com.mivelio.maoyou.common.vm.CommonVM
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase

/**
 * VM of the main screens (MainActivity, HomeActivity): start-up calls and community look-ups
 * come from CommonVM.
 */
class MainVM : CommonVM() {
    /** A newer version the server offers (update_type 2: forced); nothing is posted when there is none. */
    val updateCase = MutableLiveData<DataCase<UpdateInfoBean>>()

    fun checkVersion() {
        addSubscription(UserModel.checkVersion().subscribeWith(object : ApiResponse<DataEntity<ClientUpdateBean>>() {
            override fun onSuccess(t: DataEntity<ClientUpdateBean>?) {
                val bean = t?.data ?: return
                if (bean.latest_version.isNullOrEmpty() || bean.download_link.isNullOrEmpty()) return
                updateCase.value = SuccessCase(UpdateInfoBean().apply {
                    latest_version = bean.latest_version
                    update_type = bean.update_type ?: 0
                    desc = bean.desc
                    download_link = bean.download_link
                })
            }

            // Without an answer the app simply runs on.
            override fun onFail(throwable: ApiException) {
            }
        }))
    }
}
