/*
 * Shows a private-letter conversation as a multi-type list, where each message's view type picks
 * both a layout and a way to bind it. Incoming and outgoing text rows (101, 102) register their
 * clickable child views and hand binding to ChatItemTextIn or ChatItemTextOut, passing on the
 * long-click listener set through setOnLongClickListener. Recall and violation notices (103 to
 * 105) only set a text. Any other type falls back to ChatItemUnknown. The notify helpers edit the
 * backing data and post the matching change themselves, so callers use them instead of touching
 * data directly.
 */
package com.mivelio.maoyou.biz.chat.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.ImLetterMsg
import com.mivelio.maoyou.biz.chat.im.BaseChatItem
import com.mivelio.maoyou.biz.chat.im.ChatItemTextIn
import com.mivelio.maoyou.biz.chat.im.ChatItemTextOut
import com.mivelio.maoyou.biz.chat.im.ChatItemUnknown
import com.ralrivo.zl.framwork.base.adapter.BaseMultiItemAdapter

class ChatLetterMessageListAdapter : BaseMultiItemAdapter<ImLetterMsg>() {

    private var onLongClickListener: BaseChatItem.OnLongClickListener? = null

    init {
        // 未知消息
        addItemType(0, R.layout.item_chat_unknown)

        // 文本消息
        addItemType(101, R.layout.item_chat_text_in)
        addItemType(102, R.layout.item_chat_text_out)

        // 系统消息
        addItemType(103, R.layout.item_chat_system_msg)
        addItemType(104, R.layout.item_chat_system_msg)
        addItemType(105, R.layout.item_chat_system_msg)
    }

    override fun convert(baseViewHolder: BaseViewHolder, appMessage: ImLetterMsg) {
        // This stays null for system notices, so the final bindView call is skipped for them.
        var chatItem: BaseChatItem? = null
        when (baseViewHolder.itemViewType) {

            101 -> {
                addChildClickViewIds(R.id.tv_source, R.id.chatItemContent)
                addChildLongClickViewIds(R.id.chatItemContent)
                bindViewClickListener(baseViewHolder, baseViewHolder.itemViewType)
                chatItem = ChatItemTextIn()
            }
            102 -> {
                addChildClickViewIds(R.id.tv_source, R.id.chatItemContent)
                addChildLongClickViewIds(R.id.chatItemContent)
                bindViewClickListener(baseViewHolder, baseViewHolder.itemViewType)
                chatItem = ChatItemTextOut()
            }

            // 系统消息
            103, 104 ->{
                // Both 103 and 104 show the sender's nickname followed by the fixed text "recalled
                // a message".
                baseViewHolder.setText(R.id.sys_text_content, appMessage.getSender().nickname + "撤回了一条消息")
            }
            105 ->{
                baseViewHolder.setText(R.id.sys_text_content, "该内容涉嫌违规")
            }

            else -> {
                chatItem = ChatItemUnknown()
            }

        }
        chatItem?.bindView(context, baseViewHolder, appMessage, onLongClickListener)
    }

    fun setOnLongClickListener(onLongClickListener: BaseChatItem.OnLongClickListener?) {
        this.onLongClickListener = onLongClickListener
    }

    /**
     * 插入数据至顶部
     */
    fun notifyInsertData(list: List<ImLetterMsg>) {
        // Older messages go in front: inserting 20 into a list of 50 makes them positions 0 to 19
        // and shifts the rest to 20 to 69.
        data.addAll(0, list)
        notifyItemRangeInserted(0, list.size)
    }

    /**
     * 添加一条数据至底部
     */
    fun notifyAddData(msg : ImLetterMsg) {
        data.add(msg)
        notifyItemRangeInserted(data.size, 1)
    }

    /**
     * 删除一条并将其添加至底部
     *
     * @param fromPosition
     * @param msg
     */
    fun notifyMoveData(fromPosition : Int, msg : ImLetterMsg) {
        // The old copy is removed, and msg is then appended through notifyAddData, so the message
        // ends up at the bottom.
        data.removeAt(fromPosition)
        notifyItemRemoved(fromPosition + 1)
        notifyAddData(msg)
    }
}
