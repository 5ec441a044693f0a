/*
 * Loads the server's channel list into the channel picker adapter. A null or empty result, or any
 * failure, leaves the adapter's current data untouched.
 */
package com.mivelio.maoyou.common.dialog

import com.mivelio.maoyou.base.model.ChannelBean
import com.mivelio.maoyou.biz.chat.adapter.SelectChannelListAdapter
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse

class SelectChannel2Response(
    private val mAdapter: SelectChannelListAdapter
) : ApiResponse<DataListEntity<ChannelBean>>() {

    override fun onSuccess(t: DataListEntity<ChannelBean>?) {
        val data = t?.data
        if (data == null) return
        if (data.isEmpty()) return
        // The items are copied into a new mutable list before being handed to setNewData.
        mAdapter.setNewData(mutableListOf<ChannelBean>().apply { addAll(data) })
    }

    override fun onFail(throwable: ApiException) {
    }
}
