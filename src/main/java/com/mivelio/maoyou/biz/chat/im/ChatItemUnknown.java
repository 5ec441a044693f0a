/*
 * Chat list item for messages that have no dedicated layout; binding passes the same arguments to
 * BaseChatItem, so only the base binding is drawn.
 */
package com.mivelio.maoyou.biz.chat.im;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvenia.mgs.im.sdk.model.ImCmdMsg;

public class ChatItemUnknown extends BaseChatItem {
    @Override
    public void bindView(Context mContext, BaseViewHolder viewHolder, ImCmdMsg message, OnLongClickListener onLongClickListener, boolean isRemindMsg, boolean isTopMsg) {
        super.bindView(mContext, viewHolder, message, onLongClickListener, isRemindMsg, isTopMsg);
    }
}
