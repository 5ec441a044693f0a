/*
 * Holds three independent requests through UserModel, and each one reports into its own LiveData
 * as a SuccessCase, or as a FailCase carrying the error text. The contact list and the unread
 * counts are plain fetches. removeContact echoes back the removed contact's id so that the
 * observer can find and drop that row. The calls may run in any order and overlap, and each
 * subscription is registered with addSubscription.
 */
package com.mivelio.maoyou.biz.community.vm

import androidx.lifecycle.MutableLiveData
import com.mivelio.maoyou.base.model.ContactInfo
import com.mivelio.maoyou.base.model.UnreadBean
import com.mivelio.maoyou.biz.user.repository.UserModel
import com.mivelio.maoyou.common.vm.CommonVM
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.BaseEntity
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase

/**
 * View model of the explore page (the explore list and community info requests of CommonVM)
 * and of the message tab: direct-message contacts, removing one, and the unread counts.
 */
class ContactVM : CommonVM() {
    val contactCase = MutableLiveData<DataCase<List<ContactInfo>>>()
    val removeContactCase = MutableLiveData<DataCase<Long>>()
    val unreadCase = MutableLiveData<DataCase<UnreadBean>>()

    fun getLetterContact() {
        addSubscription(UserModel.getLetterContact().subscribeWith(object : ApiResponse<DataListEntity<ContactInfo>>() {
            override fun onSuccess(t: DataListEntity<ContactInfo>?) {
                // A null body or null list becomes an empty list, so observers never receive a
                // null success here.
                contactCase.value = SuccessCase(t?.data?.toList() ?: listOf())
            }

            override fun onFail(throwable: ApiException) {
                contactCase.value = FailCase(throwable.msg)
            }
        }))
    }

    fun removeContact(contactUid: Long) {
        addSubscription(UserModel.removeContact(mapOf("contactUid" to contactUid)).subscribeWith(object : ApiResponse<BaseEntity>() {
            override fun onSuccess(t: BaseEntity?) {
                // The success carries contactUid itself rather than the response, so the observer
                // knows which row to drop.
                removeContactCase.value = SuccessCase(contactUid)
            }

            override fun onFail(throwable: ApiException) {
                removeContactCase.value = FailCase(throwable.msg)
            }
        }))
    }

    fun getUnreadMsg() {
        addSubscription(UserModel.getUnreadMsg().subscribeWith(object : ApiResponse<DataEntity<UnreadBean>>() {
            override fun onSuccess(t: DataEntity<UnreadBean>?) {
                // Unlike the contact list, data may be null here, so the observer has to supply
                // its own default.
                unreadCase.value = SuccessCase(t?.data)
            }

            override fun onFail(throwable: ApiException) {
                unreadCase.value = FailCase(throwable.msg)
            }
        }))
    }
}
