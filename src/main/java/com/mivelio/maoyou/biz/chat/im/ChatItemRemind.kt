/*
 * Binds a chat row that tells the user someone mentioned them. After the base binding, it shows
 * the sender's avatar, the sender's name followed by a mention suffix, and the time relative to
 * now. Only community messages can be bound here, because the message is cast to ImCommunityMsg.
 */
package com.mivelio.maoyou.biz.chat.im

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.ImCommunityMsg
import com.torvenia.mgs.im.sdk.model.ImCmdMsg
import com.ralrivo.zl.framwork.utils.TimeUtils
import com.ralrivo.zl.framwork.wrapper.ImageLoad

class ChatItemRemind : BaseChatItem() {
    override fun bindView(mContext: Context, viewHolder: BaseViewHolder, message: ImCmdMsg, onLongClickListener: OnLongClickListener?, isRemindMsg: Boolean, isTopMsg: Boolean) {
        super.bindView(mContext, viewHolder, message, onLongClickListener, isRemindMsg, isTopMsg)
        // Any other ImCmdMsg subtype makes this cast throw.
        val msg = message as ImCommunityMsg
        ImageLoad.displaySuperElipseImage(mContext, msg.sender?.avatar,
            viewHolder.getView<ImageView>(R.id.avatar), msg.sender?.avatarType)
        // If the sender is null, the string template prints the text "null" in place of the name.
        viewHolder.setText(R.id.author, "${msg.sender?.memberName} @了你")
        val timestamp = msg.createTime.time
        // The friendly time is measured from the message's creation time to the current time.
        val timeString = TimeUtils.getFriendlyTimeSpanByNow(timestamp)
        viewHolder.setText(R.id.time, timeString)
    }

}
