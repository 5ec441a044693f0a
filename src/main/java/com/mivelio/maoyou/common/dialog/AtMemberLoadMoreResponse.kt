/*
 * Handles a load-more page of @-members. As on the first page, each group's type and colour are
 * copied onto its members, and roleId moves to the last group's id. The page is then appended to
 * both the shared mSourceList and the adapter. Finally the SmartRefreshLayout with id srl inside
 * layout is told whether more data may follow.
 */
package com.mivelio.maoyou.common.dialog

import android.view.View
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.CommunityMemberBean
import com.mivelio.maoyou.base.model.CommunityMemberEntity
import com.mivelio.maoyou.biz.chat.adapter.ChatRemindMemberListAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import kotlin.jvm.internal.Ref

class AtMemberLoadMoreResponse(
    private val roleId: Ref.IntRef,
    private val mSourceList: MutableList<CommunityMemberBean>,
    private val mAdapter: ChatRemindMemberListAdapter,
    private val layout: View
) : ApiResponse<DataListEntity<CommunityMemberEntity>>() {

    override fun onSuccess(t: DataListEntity<CommunityMemberEntity>?) {
        t?.data?.takeIf { it.isNotEmpty() }?.apply {
            val newSourceList = mutableListOf<CommunityMemberBean>()
            forEach {communityMemberEntity ->
                //数据转换
                communityMemberEntity.members.forEach { member ->
                    member.type = communityMemberEntity.type
                    member.colour = communityMemberEntity.colour
                }
                newSourceList.addAll(communityMemberEntity.members)
            }
            roleId.element = this[size - 1].id
            // Both lists get the same page, so the adapter's last row and mSourceList's last entry
            // stay equal, which AtMemberRefreshListener checks before paging again.
            mSourceList.addAll(newSourceList)
            mAdapter.addData(newSourceList)

            // A page shorter than the requested limit of 20 marks the end. For example, 12 members
            // gives no-more-data, while exactly 20 leaves load-more open.
            val loadMoreFinish = if (newSourceList.size < 20) {
                layout.findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMoreWithNoMoreData()
            } else {
                layout.findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore()
            }
            // When the finish call returns a layout, the method ends here, so the fallback below
            // is meant for null or empty data.
            if (loadMoreFinish != null) {
                return
            }
        }
        // An absent or empty page is treated as the end of the list.
        layout.findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMoreWithNoMoreData()
    }

    override fun onFail(throwable: ApiException) {
        // Reports the load as unsuccessful, and mSourceList and roleId stay as they were.
        layout.findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore(false)
    }
}
