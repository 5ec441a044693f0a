/*
 * Fetches the community emoji tab list and the emoji list of one community from UserModel, and
 * publishes each result as a DataCase on its own LiveData. Both requests unwrap the list entity,
 * post a SuccessCase with its data or a FailCase, and pass the subscription to addSubscription.
 * The two methods share no state and can be called in any order.
 */
package com.mivelio.maoyou.biz.chat.vm

import androidx.lifecycle.MutableLiveData

import com.mivelio.maoyou.base.model.CommunityEmojiTabBean
import com.mivelio.maoyou.base.model.UploadImageRsp
import com.mivelio.maoyou.biz.user.repository.UserModel
import com.ralrivo.zl.framwork.base.vm.BaseVm
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase

class CExpressionVM : BaseVm() {

    /**
     * Receives one DataCase for each getCommunityTabs response; observers see only the latest
     * value.
     */
    val communityTabs: MutableLiveData<DataCase<List<CommunityEmojiTabBean>>> =
        MutableLiveData()
    /**
     * Holds the result of the most recent getCommunityExpressions call, whichever community it
     * asked for.
     */
    val communityExpressions: MutableLiveData<DataCase<List<UploadImageRsp>>> =
        MutableLiveData()

    fun getCommunityTabs() {
        val subscribeWith = UserModel.getCommunityEmojiTabList()
            .subscribeWith(object : ApiResponse<DataListEntity<CommunityEmojiTabBean>?>() {
                override fun onSuccess(t: DataListEntity<CommunityEmojiTabBean>?) {
                    // Null entities and entities whose ok is false or null are treated alike, so
                    // both lead to a FailCase.
                    val temp = if (t?.ok == true) t else null
                    if (temp != null) {
                        communityTabs.value = SuccessCase(temp.data)
                    } else {
                        communityTabs.value = FailCase("")
                    }
                }

                override fun onFail(throwable: ApiException) {
                    // Transport or API errors carry their own message into the FailCase, unlike
                    // the not-ok branch above.
                    communityTabs.value = FailCase(throwable.msg)
                }
            })
        addSubscription(subscribeWith)
    }

    /**
     * Responses to calls with different communityId values all land in communityExpressions, so
     * the later response overwrites the earlier one.
     */
    fun getCommunityExpressions(communityId: String) {
        val subscribeWith = UserModel.getCommunityEmojiByCommunityId(communityId)
            .subscribeWith(object : ApiResponse<DataListEntity<UploadImageRsp>?>() {
                override fun onSuccess(t: DataListEntity<UploadImageRsp>?) {
                    val temp = if (t?.ok == true) t else null
                    if (temp != null) {
                        communityExpressions.value = SuccessCase(temp.data)
                    } else {
                        communityExpressions.value = FailCase("")
                    }
                }

                override fun onFail(throwable: ApiException) {
                    communityExpressions.value = FailCase(throwable.msg)
                }
            })
        addSubscription(subscribeWith)
    }

}
