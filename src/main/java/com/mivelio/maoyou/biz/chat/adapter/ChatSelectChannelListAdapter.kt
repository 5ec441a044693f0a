/*
 * Binds each channel as its name with a leading "#", so the name "news" shows as "#news".
 */
package com.mivelio.maoyou.biz.chat.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.ChannelBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class ChatSelectChannelListAdapter :
    BaseAdapter<ChannelBean, BaseViewHolder>(R.layout.layout_item_select_channel) {
    override fun convert(helper: BaseViewHolder, item: ChannelBean) {
        helper.setText(R.id.tvName, "#${item.name}")
    }
}
