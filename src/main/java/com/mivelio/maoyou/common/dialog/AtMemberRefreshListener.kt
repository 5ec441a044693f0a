/*
 * Drives paging of the @-member list. On load-more it uses the adapter's last row as the cursor
 * and asks for the next 20 members under the shared roleId. The reply goes to
 * AtMemberLoadMoreResponse, which appends to this same adapter and mSourceList and updates roleId
 * for the next call. Pull-to-refresh does nothing.
 */
package com.mivelio.maoyou.common.dialog

import android.view.View
import com.mivelio.maoyou.base.model.CommunityMemberBean
import com.mivelio.maoyou.biz.chat.adapter.ChatRemindMemberListAdapter
import com.mivelio.maoyou.biz.user.repository.UserModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlin.jvm.internal.Ref

/**
 * @Description:  上拉加载更多
 */
class AtMemberRefreshListener(
    private val mAdapter: ChatRemindMemberListAdapter,
    private val communityId: Long,
    private val roleId: Ref.IntRef,
    private val channelId: Long,
    private val mSourceList: MutableList<CommunityMemberBean>,
    private val layout: View
) : OnRefreshLoadMoreListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mAdapter.run {
            // Precondition: the adapter holds at least one row and it is a CommunityMemberBean.
            val lastData = getItem(itemCount - 1) as CommunityMemberBean
            // Paging only continues the full member list, not a filtered view of it.
            if (lastData.userId != mSourceList.lastOrNull()?.userId) {
                // Ends the spinner without a request. For example, while search results fill the
                // adapter, their last row differs from mSourceList's.
                refreshLayout.finishLoadMore()
                return
            }

            // cursorId comes from the last shown member, and roleId comes from the last group of
            // the previous page.
            UserModel.getCommunityMemberList(
                mutableMapOf<String, Any>(
                    "communityId" to communityId,
                    "roleId" to roleId.element,
                    "channelId" to channelId,
                    "limit" to 20,
                    "cursorId" to lastData.userId
                )
            ).subscribeWith(
                AtMemberLoadMoreResponse(
                    roleId,
                    mSourceList,
                    mAdapter,
                    layout
                )
            )
        }
    }
}
