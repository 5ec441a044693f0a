/*
 * Copies the id, name, group name and group id of the tapped channel into shared holders, which
 * the creator passes in and reads back after the user picks one.
 */
package com.mivelio.maoyou.common.dialog

import com.mivelio.maoyou.base.model.ChannelBean
import com.mivelio.maoyou.biz.bot.adapter.BotWelSelectChannelListAdapter
import kotlin.jvm.internal.Ref

/**
 * Bot设置-欢迎语设置频道选择
 */
class BotWelChannelSelectListener(
    private val list: List<ChannelBean>,
    private val channelId: Ref.ObjectRef<Long>,
    private val channelName: Ref.ObjectRef<String?>,
    private val partitionName: Ref.ObjectRef<String?>,
    private val partitionId: Ref.ObjectRef<String>
) : BotWelSelectChannelListAdapter.OnSelectChangedListener {
    /**
     * Position must be a valid index into list, and the group id is stored as its string form.
     */
    override fun onItemSelected(position: Int) {
        val item = list[position]
        channelId.element = item.id
        channelName.element = item.name
        partitionName.element = item.groupName
        partitionId.element = item.groupId.toString()
    }

}
