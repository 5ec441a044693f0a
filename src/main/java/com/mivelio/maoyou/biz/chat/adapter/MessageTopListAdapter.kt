/*
 * Displays a message list with several item types. Types 101 and 102 bind as incoming and outgoing
 * text, and every other type binds as an unknown item. Each bind creates a new BaseChatItem and
 * hands it the view holder, the message and the long-click listener. notifyInsertData adds a batch
 * to the front, and notifyAddData adds one message at the end.
 */
package com.mivelio.maoyou.biz.chat.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.ImCommunityMsg
import com.mivelio.maoyou.biz.chat.im.BaseChatItem
import com.mivelio.maoyou.biz.chat.im.ChatItemTextIn
import com.mivelio.maoyou.biz.chat.im.ChatItemTextOut
import com.mivelio.maoyou.biz.chat.im.ChatItemUnknown
import com.torvenia.mgs.im.sdk.model.ImCmdMsg

class MessageTopListAdapter : BaseMultiItemQuickAdapter<ImCommunityMsg, BaseViewHolder> {


    private var onLongClickListener: BaseChatItem.OnLongClickListener? = null

    /**
     * Types 103 and 104 share the system message layout, but convert binds them with
     * ChatItemUnknown.
     */
    constructor(data: MutableList<ImCommunityMsg>) : super(data) {
        addItemType(0, R.layout.item_chat_unknown)
        addItemType(101, R.layout.item_chat_text_in)
        addItemType(102, R.layout.item_chat_text_out)
        addItemType(
            103,
            R.layout.item_chat_system_msg
        )
        addItemType(104, R.layout.item_chat_system_msg)
    }

    override fun convert(baseViewHolder: BaseViewHolder, appMessage: ImCommunityMsg) {
        // A new chat item is built on every bind, so no per-item state carries over between rows.
        val chatItem: BaseChatItem = when (baseViewHolder.itemViewType) {
            101 -> ChatItemTextIn()
            102 -> ChatItemTextOut()
            else -> ChatItemUnknown()
        }
        // The message is cast to ImCmdMsg, which throws ClassCastException for any other
        // implementation.
        chatItem.bindView(
            context,
            baseViewHolder,
            appMessage as ImCmdMsg,
            onLongClickListener,
            false,
            true
        )
    }

    /**
     * The listener is read at bind time, so a change reaches only rows bound afterwards.
     */
    fun setOnLongClickListener(listener: BaseChatItem.OnLongClickListener?) {
        this.onLongClickListener = listener
    }

    fun notifyInsertData(list: List<ImCommunityMsg>) {
        // Adds the batch at the front, so three older messages take positions 0 to 2 and the
        // existing rows shift down by three.
        data.addAll(0, list)
        notifyItemRangeInserted(0, list.size)
    }

    fun notifyAddData(msg: ImCommunityMsg) {
        data.add(msg)
        // After the add, size - 1 is the new index, so a list that reaches size 5 notifies
        // position 4.
        notifyItemRangeInserted(data.size - 1, 1)
    }

}
