/*
 * Loads a contact's profile and blocks or unblocks that contact through UserModel, reporting the
 * outcomes as DataCase values on LiveData. Each method subscribes with an ApiResponse, maps the
 * response entity to SuccessCase or FailCase, and hands the subscription to addSubscription.
 * banBlacklist and unbanBlacklist both write to the same banCase, so an observer cannot tell from
 * a value which of the two produced it. Assigning a LiveData value this way is only allowed on the
 * main thread.
 */
package com.mivelio.maoyou.biz.chat.vm

import androidx.lifecycle.MutableLiveData

import com.mivelio.maoyou.base.model.ContactUserInfo
import com.mivelio.maoyou.biz.user.repository.UserModel
import com.ralrivo.zl.framwork.base.vm.BaseVm
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase

class ChatInfoSettingVM : BaseVm() {

    val contactCase: MutableLiveData<DataCase<ContactUserInfo>> = MutableLiveData()
    /**
     * Shared by block and unblock; a SuccessCase here carries no payload.
     */
    val banCase: MutableLiveData<DataCase<String>> = MutableLiveData()

    fun getContactUserInfo(contactUid: Long) {
        val subscribeWith = UserModel.getContactUserInfo(contactUid).subscribeWith(object : ApiResponse<DataEntity<ContactUserInfo>?>() {
            override fun onSuccess(t: DataEntity<ContactUserInfo>?) {
                // Return from inside run leaves onSuccess, so the trailing FailCase is reached
                // only when the entity is null or its ok is not true.
                t?.let {
                    val info = if (it.ok == true) it else null
                    info?.run {
                        // it here is the whole entity, the same object as info, so data comes from
                        // the ok response.
                        contactCase.value = SuccessCase(it.data)
                        return
                    }
                }
                contactCase.value = FailCase("")
            }

            override fun onFail(throwable: ApiException) {
                contactCase.value = FailCase(throwable.msg)
            }

        })
        addSubscription(subscribeWith)
    }

    fun banBlacklist(contactUid: Long) {
        // The request body is a one-entry map keyed by blockUid; unbanBlacklist builds the same
        // map for the opposite call.
        val vmap : MutableMap<String, Any> = mutableMapOf()
        vmap["blockUid"] = contactUid
        val subscribeWith = UserModel.banBlacklist(vmap).subscribeWith(object : ApiResponse<DataEntity<Any?>?>(){
            override fun onSuccess(t: DataEntity<Any?>?) {
                // A SuccessCase is posted only when ok is exactly true; a null entity, a null ok
                // or a false ok posts nothing to banCase.
                t?.ok?.run {
                    if (this) {
                        banCase.value = SuccessCase()
                    }
                }
            }

            override fun onFail(throwable: ApiException) {
                // Errors from either block or unblock arrive here as a FailCase with the
                // exception's message.
                banCase.value = FailCase(throwable.msg)
            }

        })
        addSubscription(subscribeWith)
    }

    /**
     * Mirrors banBlacklist with the same request map and callbacks, differing only in the
     * UserModel call.
     */
    fun unbanBlacklist(contactUid: Long) {
        val vmap : MutableMap<String, Any> = mutableMapOf()
        vmap["blockUid"] = contactUid
        val subscribeWith = UserModel.unbanBlacklist(vmap).subscribeWith(object : ApiResponse<DataEntity<Any?>?>(){
            override fun onSuccess(t: DataEntity<Any?>?) {
                t?.ok?.run {
                    if (this) {
                        banCase.value = SuccessCase()
                    }
                }
            }

            override fun onFail(throwable: ApiException) {
                banCase.value = FailCase(throwable.msg)
            }

        })
        addSubscription(subscribeWith)
    }
}
