/*
 * Binds reaction chips the same way as the single-message reaction adapter, but with only one view
 * type. The checked state comes from each item's isChecked flag, which setChecked sets.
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

class ChatReactionListItemAdapter : BaseMultiItemAdapter<ImCmnMsgReactInfo>() {

    init {
        addItemType(0, R.layout.layout_item_chat_reaction)
    }

    override fun convert(helper: BaseViewHolder, item: ImCmnMsgReactInfo) {
        when (helper.itemViewType) {
            0 -> {
                helper.setImageBitmap(
                    R.id.iv_icon,
                    (ExpressionManager.instance.normalExpressionList[item.faceId.toInt() - 1] as Emoji).icon
                )
                    .setText(R.id.tv_name, NumberUtils.format99999Number(item.count))
                addChildClickViewIds(R.id.llEmoji)
                bindViewClickListener(helper, helper.itemViewType)
                // Unlike the other reaction adapter, the checked state here comes from the item's
                // own flag, not from reacted.
                helper.getView<CheckableLinearLayout>(R.id.llEmoji).isChecked = item.isChecked
            }
        }
    }

    /** Checks the reaction at position; the caller unchecks the previous one and redraws. */
    fun setChecked(position: Int) {
        // Only this one item is changed, and no notify is sent, so nothing redraws by itself. An
        // out-of-range position throws an index exception.
        data[position].isChecked = true
    }
}
