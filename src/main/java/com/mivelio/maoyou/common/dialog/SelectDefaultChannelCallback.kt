/*
 * Fills the default-channel list adapter from a server list and marks the entry whose id matches
 * the given channel as checked. A null or empty response, or a failure, leaves the adapter's
 * current data as it was.
 */
package com.mivelio.maoyou.common.dialog

import com.mivelio.maoyou.base.model.DefaultChannelBean
import com.mivelio.maoyou.biz.chat.adapter.ChatSelectDefaultChannelListAdapter
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse

class SelectDefaultChannelCallback(private val mAdapter: ChatSelectDefaultChannelListAdapter, private val channelId: Long) : ApiResponse<DataListEntity<DefaultChannelBean>>() {

    override fun onSuccess(t: DataListEntity<DefaultChannelBean>?) {
        // Turning an empty list into null makes empty and missing data take the same path, so the
        // adapter is not cleared.
        val dataList = t?.data?.ifEmpty { null }
        dataList?.let {
            // Each item is changed in place and returned, so only checked flags are added and none
            // are cleared. For example, with channelId 5 and items 3, 5 and 7, only item 5 gets
            // flagged.
            val newData = dataList.map {
                if (it.channelId == channelId) {
                    it.isChecked = true
                }
                return@map it
            }
            mAdapter.setNewData(newData.toMutableList())
        }
    }

    override fun onFail(throwable: ApiException) {
    }

}
