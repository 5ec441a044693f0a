/*
 * Shows a community chat as a multi-type list, mapping each view type to a layout and a binder.
 * Text rows 101 and 102 make the source label, the content and the tv_id view clickable, and the
 * content and tv_id also long-clickable. They then hand binding to ChatItemTextIn or
 * ChatItemTextOut together with the stored long-click listener. Types 103 to 105 are system
 * notices filled with plain text and no binder, and unknown types use ChatItemUnknown. Each notify
 * helper changes data and posts the matching RecyclerView notification together.
 */
package com.mivelio.maoyou.biz.chat.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.ImCommunityMsg
import com.mivelio.maoyou.biz.chat.im.BaseChatItem
import com.mivelio.maoyou.biz.chat.im.ChatItemTextIn
import com.mivelio.maoyou.biz.chat.im.ChatItemTextOut
import com.mivelio.maoyou.biz.chat.im.ChatItemUnknown
import com.ralrivo.zl.framwork.base.adapter.BaseMultiItemAdapter

class ChatMessageListAdapter : BaseMultiItemAdapter<ImCommunityMsg>() {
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

    override fun convert(baseViewHolder: BaseViewHolder, appMessage: ImCommunityMsg) {
        // This stays null for notice rows, which are fully set inside their own branch.
        var chatItem: BaseChatItem? = null
        when (baseViewHolder.itemViewType) {

            101 -> {
                addChildClickViewIds(R.id.tv_source, R.id.chatItemContent, R.id.tv_id)
                addChildLongClickViewIds(R.id.chatItemContent, R.id.tv_id)
                bindViewClickListener(baseViewHolder, baseViewHolder.itemViewType)
                chatItem = ChatItemTextIn()
            }
            102 -> {
                addChildClickViewIds(R.id.tv_source, R.id.chatItemContent, R.id.tv_id)
                addChildLongClickViewIds(R.id.chatItemContent, R.id.tv_id)
                bindViewClickListener(baseViewHolder, baseViewHolder.itemViewType)
                chatItem = ChatItemTextOut()
            }


            // 系统消息
            104 ->{
                // Type 104 is a recall by an administrator, so no sender name is shown; type 103
                // puts the sender's memberName in front of the text.
                baseViewHolder.setText(R.id.sys_text_content, "管理员撤回了一条消息")
            }
            103 ->{
                baseViewHolder.setText(R.id.sys_text_content, appMessage.getSender().memberName + "撤回了一条消息")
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
     * 在指定位置插入数据
     */
    fun notifyInsertData(pos: Int, list: List<ImCommunityMsg>) {
        // pos indexes data. With 30 messages and pos 0, inserting 10 makes the new ones positions
        // 0 to 9 and moves the old ones to 10 to 39.
        data.addAll(pos, list)
        notifyItemRangeInserted(pos, list.size)
    }

    /**
     * 添加一条数据至底部
     */
    fun notifyAddData(msg : ImCommunityMsg) {
        data.add(msg)
        notifyItemRangeInserted(data.size, 1)
    }

    /**
     * 删除一条并将其添加至底部
     *
     * @param fromPosition
     * @param msg
     */
    fun notifyMoveData(fromPosition : Int, msg : ImCommunityMsg) {
        // The message is removed from its old index and then re-added at the end through
        // notifyAddData.
        data.removeAt(fromPosition)
        notifyItemRemoved(fromPosition + 1)
        notifyAddData(msg)
    }
}
