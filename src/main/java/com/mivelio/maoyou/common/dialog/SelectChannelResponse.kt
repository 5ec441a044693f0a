/*
 * Turns the server's grouped channel response into one flat list for the channel picker. Group
 * order is kept, then channel order within each group. Null or empty data and failures change
 * nothing.
 */
package com.mivelio.maoyou.common.dialog

import com.mivelio.maoyou.base.model.ChannelBean
import com.mivelio.maoyou.biz.chat.adapter.ChatSelectChannelListAdapter
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse

class SelectChannelResponse(
    private val mAdapter: ChatSelectChannelListAdapter
) : ApiResponse<DataListEntity<ChannelBean>>() {

    override fun onSuccess(t: DataListEntity<ChannelBean>?) {
        val data = t?.data
        if (data == null) return
        if (data.isEmpty()) return
        // Flatten the channels of every group into one list
        val channelList = mutableListOf<ChannelBean>()
        data.forEach { entity ->
            entity.channels.forEach { channel ->
                channelList.add(channel)
            }
        }
        // If every group has no channels, an empty list is still passed, which clears the adapter.
        mAdapter.setNewData(channelList)
    }

    override fun onFail(throwable: ApiException) {
    }
}
