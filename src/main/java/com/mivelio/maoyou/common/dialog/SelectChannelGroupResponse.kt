/*
 * Builds the group picker list from the server response. It makes sure a "no group" entry with id
 * 0 leads the list and marks the group whose id equals groupId as checked. A null or empty result,
 * or any failure, leaves the adapter unchanged.
 */
package com.mivelio.maoyou.common.dialog

import com.mivelio.maoyou.base.model.ChannelBean
import com.mivelio.maoyou.biz.chat.adapter.ChatSelectChannelGroupListAdapter
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse

class SelectChannelGroupResponse(
    private val communityId: Long,
    private val mAdapter: ChatSelectChannelGroupListAdapter,
    private val groupId: Long
) : ApiResponse<DataListEntity<ChannelBean>>() {

    override fun onSuccess(t: DataListEntity<ChannelBean>?) {
        val data = t?.data
        if (data == null) return
        if (data.isEmpty()) return
        val groupList = mutableListOf<ChannelBean>()
        // Prepend the "no group" entry (id 0) when the server did not send one
        if (data[0].id != 0L) {
            groupList.add(ChannelBean().apply {
                id = 0L
                name = "无分组"
                // The qualified this picks the callback's communityId, not the ChannelBean
                // property of the same name inside apply.
                communityId = this@SelectChannelGroupResponse.communityId
            })
        }
        groupList.addAll(data)
        // Any entry with id 0 gets the same label, including one the server sent. When groupId is
        // 0, the no-group entry is the one checked.
        groupList.forEach {
            if (it.id == 0L) {
                it.name = "无分组"
            }
            if (it.id == groupId) {
                it.isCheck = true
            }
        }
        mAdapter.setNewData(groupList)
    }

    override fun onFail(throwable: ApiException) {
    }
}
