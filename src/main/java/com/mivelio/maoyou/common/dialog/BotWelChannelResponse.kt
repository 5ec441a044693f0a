/*
 * Fills the welcome channel adapter from a grouped response. Each group adds a header row followed
 * by its type-0 channels. The channel matching welInfo.channelId is checked, and its row index is
 * stored in oldPosition. That index and the flat list go to the adapter together. Rows are
 * appended to the caller's list.
 */
package com.mivelio.maoyou.common.dialog

import com.mivelio.maoyou.base.model.ChannelBean
import com.mivelio.maoyou.base.model.WelInfoBean
import com.mivelio.maoyou.biz.bot.adapter.BotWelSelectChannelListAdapter
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import kotlin.jvm.internal.Ref

class BotWelChannelResponse(
    private val mAdapter: BotWelSelectChannelListAdapter, private val list: MutableList<ChannelBean>, private val oldPosition: Ref.IntRef,
    private val welInfo: WelInfoBean,
) : ApiResponse<DataListEntity<ChannelBean>>() {
    override fun onSuccess(data: DataListEntity<ChannelBean>?) {
        data?.let {
            // When no groups come back, the adapter is not refreshed.
            it.data?.takeIf { it.isNotEmpty() }?.let { groups ->
                groups.forEach { entity ->
                    if (entity.id == 0L) {
                        // A group with id 0 is shown under the fixed no-group label. The channel
                        // rows below copy this name as their groupName.
                        entity.name = "无分组"
                    }
                    entity.itemTypes = -1
                    list.add(entity)
                    entity.channels?.takeIf { it.isNotEmpty() }?.forEach {
                        if (it.type == 0) {
                            it.itemTypes = 0
                            // A null welcome channelId leaves every channel unchecked.
                            if (welInfo.channelId == null || welInfo.channelId != it.id) {
                                it.isCheck = false

                            } else {
                                it.isCheck = true
                                // The current size equals the index this channel gets once added.
                                // For example, a header at 0 puts the first channel at 1. With no
                                // match, oldPosition stays as the caller set it.
                                oldPosition.element = list.size

                            }
                            it.groupName = entity.name
                            list.add(it)
                        }
                    }
                }
                mAdapter.setNewData(list, oldPosition.element)
            }
        }
    }

    /**
     * Failures are ignored and leave the list and adapter unchanged.
     */
    override fun onFail(throwable: ApiException) {
    }

}
