/*
 * Shows @-member search results. Each group's type and colour are copied onto its members, which
 * are appended to fallbackList and set as the adapter's data. With null or empty data,
 * fallbackList is shown as it is. For a new search that list is empty, so the results are cleared.
 */
package com.mivelio.maoyou.common.dialog

import com.mivelio.maoyou.base.model.CommunityMemberBean
import com.mivelio.maoyou.base.model.CommunityMemberEntity
import com.mivelio.maoyou.biz.chat.adapter.ChatRemindMemberListAdapter
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.showErrorToast
import kotlin.jvm.internal.Ref

class AtMemberSearchResponse(
    private val roleId: Ref.IntRef,
    private val mAdapter: ChatRemindMemberListAdapter,
    private val fallbackList: MutableList<CommunityMemberBean>
) : ApiResponse<DataListEntity<CommunityMemberEntity>>() {

    override fun onSuccess(t: DataListEntity<CommunityMemberEntity>?) {
        t?.data?.takeIf { it.isNotEmpty() }?.apply {
            forEach {communityMemberEntity ->
                //数据转换
                communityMemberEntity.members.forEach { member ->
                    member.type = communityMemberEntity.type
                    member.colour = communityMemberEntity.colour
                }
                // Appends, so callers pass a new empty list per query to keep earlier searches
                // from piling up.
                fallbackList.addAll(communityMemberEntity.members)
            }
            // Records the last group's id in the given roleId. The search passes its own, so the
            // full list's load-more cursor stays as it was.
            roleId.element = this[size - 1].id
            mAdapter.setNewData(fallbackList)
        } ?: kotlin.run {
            mAdapter.setNewData(fallbackList)
        }
    }

    override fun onFail(throwable: ApiException) {
        // Only shows the error message, and the adapter keeps what it last showed.
        throwable.msg.showErrorToast()
    }
}
