/*
 * Shows a message's reaction chips. View type 0 is an emoji taken from the normal expression list,
 * with its formatted count and a checked state. View type 1 is the add button. Each bind registers
 * child click ids and binds click listeners, so the host handles taps through the adapter's child
 * click callbacks.
 */
package com.mivelio.maoyou.biz.chat.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.ImCmnMsgReactInfo
import com.mivelio.maoyou.base.widgets.CheckableLinearLayout
import com.mivelio.maoyou.biz.chat.im.face.Emoji
import com.mivelio.maoyou.manager.ExpressionManager
import com.ralrivo.zl.framwork.base.adapter.BaseMultiItemAdapter
import com.ralrivo.zl.framwork.utils.extend.NumberUtils

class ChatReactionItemAdapter : BaseMultiItemAdapter<ImCmnMsgReactInfo>() {

    init {
        // 0: emoji reaction, 1: add-reaction button
        addItemType(0, R.layout.layout_item_chat_reaction)
        addItemType(1, R.layout.layout_item_chat_reaction_add)
    }

    override fun convert(helper: BaseViewHolder, item: ImCmnMsgReactInfo) {
        when (helper.itemViewType) {
            0 -> {
                // faceId is treated as a 1-based position in normalExpressionList, so faceId 3
                // reads index 2. A faceId of 0, or one above the list size, throws an index
                // exception.
                helper.setImageBitmap(
                    R.id.iv_icon,
                    (ExpressionManager.instance.normalExpressionList[item.faceId.toInt() - 1] as Emoji).icon
                )
                    .setText(R.id.tv_name, NumberUtils.format99999Number(item.count))
                addChildClickViewIds(R.id.llEmoji)
                addChildLongClickViewIds(R.id.llEmoji)
                bindViewClickListener(helper, helper.itemViewType)
                // The chip is checked only when reacted equals 1. A null or any other value leaves
                // it unchecked, which also clears a recycled view.
                helper.getView<CheckableLinearLayout>(R.id.llEmoji).isChecked = item.reacted != null && (item.reacted == 1)
            }

            1 -> {
                addChildClickViewIds(R.id.iv_add)
                bindViewClickListener(helper, helper.itemViewType)
            }
        }
    }
}
