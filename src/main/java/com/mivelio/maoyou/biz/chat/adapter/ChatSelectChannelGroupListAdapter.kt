/*
 * Binds channel group names. The text view's enabled state follows isCheck.
 */
package com.mivelio.maoyou.biz.chat.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.ChannelBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class ChatSelectChannelGroupListAdapter :
    BaseAdapter<ChannelBean, BaseViewHolder>(R.layout.layout_item_select_channel_group) {
    override fun convert(helper: BaseViewHolder, item: ChannelBean) {
        helper.setEnabled(R.id.tvName, item.isCheck)
        // An empty group name shows the fixed label "无分组" instead of blank text.
        helper.setText(R.id.tvName, if (item.name.isNotEmpty()) item.name else "无分组")
    }
}
