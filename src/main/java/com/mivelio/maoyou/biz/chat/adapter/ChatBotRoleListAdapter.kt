/*
 * Binds each bot role identity to a list row that shows the role's name in its own colour and a
 * face taken from the expression manager's normal list.
 */
package com.mivelio.maoyou.biz.chat.adapter

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.manager.ExpressionManager
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgBotRoleIdentity
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class ChatBotRoleListAdapter : BaseAdapter<ImCmnMsgBotRoleIdentity, BaseViewHolder>(R.layout.layout_item_chat_bot_role) {
    override fun convert(helper: BaseViewHolder, item: ImCmnMsgBotRoleIdentity) {
        // An empty or missing colour is replaced on the item itself with a fixed grey. Later binds
        // of the same item then skip this branch, and parseColor never receives null.
        if (item.getColour().isNullOrEmpty()) {
            item.setColour("#B2ADC2")
        }
        helper.setText(R.id.roleName,item.getIdentityName())
                .setTextColor(R.id.roleName,Color.parseColor(item.getColour()))
        // The emoji id is one-based, so an id of 3 selects index 2 of normalExpressionList.
        helper.setImageBitmap(R.id.ivFace, ExpressionManager.getInstance().normalExpressionList[(item.getEmjoId() - 1).toInt()].icon)
    }
}
