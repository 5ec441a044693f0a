/*
 * Marks which community role matches the identity at position in listInfo and keeps only the
 * type-0 roles. It records the checked role's index in that filtered list into oldPosition, then
 * hands the filtered list to the role adapter.
 */
package com.mivelio.maoyou.common.dialog

import com.mivelio.maoyou.base.model.CommunityRoleBean
import com.mivelio.maoyou.biz.bot.adapter.BotRoleSelectListAdapter
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgBotRoleIdentity
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import kotlin.jvm.internal.Ref

class BotIdentityGroupRoleResponse(private val mAdapter: BotRoleSelectListAdapter, private val listInfo: List<ImCmnMsgBotRoleIdentity>, private val position: Int, private val oldPosition: Ref.IntRef) :
    ApiResponse<DataListEntity<CommunityRoleBean>>() {
    override fun onSuccess(data: DataListEntity<CommunityRoleBean>?) {
        data?.data?.let {
            // listInfo[position] throws if position is out of range. The comparison runs once for
            // every role, so at most roles with a duplicate id share the check.
            it.forEach { communityRoleBean ->
                communityRoleBean.isChecked = listInfo[position].identityId == communityRoleBean.id
            }
            // Filtering happens after checking; the checked role's index is taken in the adapter's
            // list.
            val mRoleList = mutableListOf<CommunityRoleBean>()
            for (i in it.indices) {
                if (it[i].type == 0) {
                    mRoleList.add(it[i])
                }
            }
            // indexOfFirst gives -1 when no kept role is checked, for example when the matching
            // role had a non-zero type and was filtered out.
            oldPosition.element = mRoleList.indexOfFirst { role -> role.isChecked }
            mAdapter.setNewInstance(mRoleList)
        }
    }

    /**
     * A failure leaves the adapter contents and oldPosition unchanged.
     */
    override fun onFail(throwable: ApiException) {
    }

}
