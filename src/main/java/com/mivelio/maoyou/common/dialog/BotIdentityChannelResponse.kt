/*
 * Turns a grouped channel response into one flat list for the welcome channel adapter. Each group
 * becomes a header row and is followed by its type-0 channels. The channel whose id equals the
 * identity group's channelId is checked, and its index is passed to the adapter with the list. New
 * rows are appended to whatever the caller's list already holds, and failures change nothing.
 */
package com.mivelio.maoyou.common.dialog

import com.mivelio.maoyou.base.model.ChannelBean
import com.mivelio.maoyou.base.model.IdentityGroupInfoBean
import com.mivelio.maoyou.biz.bot.adapter.BotWelSelectChannelListAdapter
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import kotlin.jvm.internal.Ref

class BotIdentityChannelResponse(
    private val mAdapter: BotWelSelectChannelListAdapter, private val list: MutableList<ChannelBean>, private val oldPosition: Ref.IntRef,
    private val info: IdentityGroupInfoBean,
) : ApiResponse<DataListEntity<ChannelBean>>() {
    override fun onSuccess(data: DataListEntity<ChannelBean>?) {
        data?.let {
            // A null or empty group list skips the adapter call, so it keeps its previous data.
            it.data?.takeIf { it.isNotEmpty() }?.let { groups ->
                groups.forEach { entity ->
                    if (entity.id == 0L) {
                        entity.name = "无分组"
                    }
                    // Header rows get item type -1 and channel rows get 0, so each row in the flat
                    // list carries its kind.
                    entity.itemTypes = -1
                    list.add(entity)
                    entity.channels?.takeIf { it.isNotEmpty() }?.forEach {
                        // Channels of any type other than 0 are left out of the list entirely.
                        if (it.type == 0) {
                            it.itemTypes = 0
                            // A null channelId never matches, so every channel stays unchecked.
                            if (info.channelId == null || info.channelId != it.id) {
                                it.isCheck = false

                            } else {
                                it.isCheck = true
                                // The list size before the add is the index this channel will
                                // take. For example, after one header (size 1), the first channel
                                // lands at 1. If nothing matches, oldPosition keeps the caller's
                                // value.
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

    override fun onFail(throwable: ApiException) {
    }

}
