/*
 * Builds the lottery channel list as group headers followed by their type-0 channels. A channel is
 * checked when allFlag is set or its id is already in channelIds, and every checked id is added to
 * that set. The channel count and id set are refs shared with the caller. They decide whether the
 * select-all view cbAll is shown.
 */
package com.mivelio.maoyou.common.dialog

import android.view.View
import android.widget.TextView
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.ChannelBean
import com.mivelio.maoyou.biz.bot.adapter.BotLotterySelectChannelListAdapter
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import kotlin.jvm.internal.Ref

class BotLotteryChannelResponse(
    private val mAdapter: BotLotterySelectChannelListAdapter,
    private val list: MutableList<ChannelBean>,
    private val layout: View,
    private val count: Ref.IntRef,
    private val allFlag: Ref.BooleanRef,
    private val channelIds: Ref.ObjectRef<MutableList<String>>,
) : ApiResponse<DataListEntity<ChannelBean>>() {
    override fun onSuccess(data: DataListEntity<ChannelBean>?) {
        data?.let {
            // An empty or null response updates neither the adapter nor cbAll's visibility.
            it.data?.takeIf { it.isNotEmpty() }?.let { groups ->
                groups.forEach {
                    if (it.id == 0L) {
                        it.name = "无分组"
                    }
                    // -1 marks a header row and 0 a channel row.
                    it.itemTypes = -1
                    list.add(it)
                    it.channels?.takeIf { it.isNotEmpty() }?.forEach {
                        if (it.type == 0) {
                            it.itemTypes = 0
                            // Selected ids are kept as strings, so the id is converted first. For
                            // example, id 42 matches "42".
                            it.isCheck = (allFlag.element || channelIds.element.contains("" + it.id))
                            // With allFlag set, every listed channel's id joins channelIds. The
                            // contains check stops the same id being added twice.
                            if (it.isCheck && !channelIds.element.contains("" + it.id)) {
                                channelIds.element.add("" + it.id)
                            }
                            list.add(it)
                            // Only channel rows are counted, not headers. The count is added to
                            // and never reset here.
                            count.element += 1
                        }
                    }
                }
                mAdapter.setNewData(list)
                // The select-all view is shown only when at least one channel has been counted.
                layout.findViewById<TextView>(R.id.cbAll).setVisibleOrGone(count.element > 0)
            }
        }
    }

    override fun onFail(throwable: ApiException) {
        // On failure the select-all view is hidden, whatever the count holds.
        layout.findViewById<TextView>(R.id.cbAll).setVisibleOrGone(false)
    }

}
