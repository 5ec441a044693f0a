/*
 * Handles the first page of the @-member list. Each group in the reply copies its type and colour
 * onto its members. Those members are appended to the shared mSourceList and shown as the
 * adapter's new data. The last group's id goes into the shared roleId, which later load-more
 * requests read as a cursor.
 */
package com.mivelio.maoyou.common.dialog

import com.mivelio.maoyou.base.model.CommunityMemberBean
import com.mivelio.maoyou.base.model.CommunityMemberEntity
import com.mivelio.maoyou.biz.chat.adapter.ChatRemindMemberListAdapter
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import kotlin.jvm.internal.Ref

/**
 *  获取@成员列表
 */
class AtMemberListResponse(
    private val roleId: Ref.IntRef,
    private val mAdapter: ChatRemindMemberListAdapter,
    private val mSourceList: MutableList<CommunityMemberBean>
) : ApiResponse<DataListEntity<CommunityMemberEntity>>() {

    override fun onSuccess(t: DataListEntity<CommunityMemberEntity>?) {
        // Null, missing or empty data leaves the adapter, mSourceList and roleId untouched.
        t?.data?.takeIf { it.isNotEmpty() }?.apply {
            val newSourceList = mutableListOf<CommunityMemberBean>()
            forEach {communityMemberEntity ->
                //数据转换
                communityMemberEntity.members.forEach { member ->
                    member.type = communityMemberEntity.type
                    member.colour = communityMemberEntity.colour
                }
                // Appended rather than replaced, so mSourceList keeps every page loaded so far.
                mSourceList.addAll(communityMemberEntity.members)
                newSourceList.addAll(communityMemberEntity.members)
            }
            // Example: groups with ids 3 then 7 leave roleId at 7.
            roleId.element = this[size - 1].id
            mAdapter.setNewData(newSourceList)
        }
    }

    /**
     * Failures are ignored and nothing on screen changes.
     */
    override fun onFail(throwable: ApiException) {
    }
}
