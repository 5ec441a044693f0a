/*
 * Copies the id and name of the row at the selected position into refs owned by the caller. The
 * position indexes list directly, so selecting a header row would store the group's id and name.
 */
package com.mivelio.maoyou.common.dialog

import com.mivelio.maoyou.base.model.ChannelBean
import com.mivelio.maoyou.biz.bot.adapter.BotWelSelectChannelListAdapter
import kotlin.jvm.internal.Ref

class BotIdentityChannelSelectListener(private val list: MutableList<ChannelBean>, private val channelId: Ref.ObjectRef<Long?>,
                                       private val channelName: Ref.ObjectRef<String>) : BotWelSelectChannelListAdapter.OnSelectChangedListener {
    override fun onItemSelected(position: Int) {
        val entity = list[position]
        channelId.element = (entity.id)
        channelName.element  = (entity.name)
    }

}
