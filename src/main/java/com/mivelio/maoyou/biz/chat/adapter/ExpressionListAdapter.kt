/*
 * Binds emoji bitmaps into grid cells and marks each cell visible.
 */
package com.mivelio.maoyou.biz.chat.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.biz.chat.im.face.Emoji
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone

class ExpressionListAdapter : BaseAdapter<Emoji, BaseViewHolder>(R.layout.item_expression) {

    override fun convert(helper: BaseViewHolder, item: Emoji) {
        helper.setImageBitmap(R.id.iv_expression, item.icon)
        // Forces the item view visible on every bind, so a cell hidden earlier is shown again.
        helper.itemView.setVisibleOrGone(true)
    }
}
