/*
 * Binds one option of the chat's more panel: its icon resource into iv_icon and its name into
 * tv_name, using layout_item_chat_more.
 */
package com.mivelio.maoyou.biz.chat.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.OptionItem
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

// 聊天更多面板的单个选项
class ChatMoreItemAdapter : BaseAdapter<OptionItem, BaseViewHolder>(R.layout.layout_item_chat_more) {
    override fun convert(helper: BaseViewHolder, item: OptionItem) {
        helper.setImageResource(R.id.iv_icon, item.icon)
            .setText(R.id.tv_name, item.name)
    }
}
