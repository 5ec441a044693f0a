/*
 * Shows the quick reaction emojis for one message as a row of faces, with taps passed to the
 * adapter's child-click listener.
 */
package com.mivelio.maoyou.biz.chat.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.ImCommunityMsg
import com.mivelio.maoyou.biz.chat.im.face.Emoji
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class ChatReactionAdapter(val msg: ImCommunityMsg) : BaseAdapter<Emoji, BaseViewHolder>(R.layout.layout_item_chat_more_reaction) {

    override fun convert(helper: BaseViewHolder, item: Emoji) {
        // 第 7 个且为末尾的空表情位显示“更多”图标
        if (helper.adapterPosition == itemCount - 1 && helper.adapterPosition == 6 && item.icon == null) {
            helper.setImageResource(R.id.ivFace, R.mipmap.ic_chat_reaction_more)
        } else {
            helper.setImageBitmap(R.id.ivFace, item.icon)
        }
        // Registering ivFace and binding the holder sends taps on the face to the adapter's
        // child-click listener with this row's position.
        addChildClickViewIds(R.id.ivFace)
        bindViewClickListener(helper, helper.itemViewType)
    }

}
