/*
 * Binds each bot vote option to a row with its text and, when the option has an image URL, a
 * rounded image.
 */
package com.mivelio.maoyou.biz.chat.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.freddy.silhouette.ext.dp
import com.mivelio.maoyou.R
import com.torvenia.mgs.im.sdk.model.cmn.content.rsp.ImCmnMsgBotCardVoteContentRsp
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.wrapper.ImageLoad

class ChatBotVoteListAdapter : BaseAdapter<ImCmnMsgBotCardVoteContentRsp, BaseViewHolder>(R.layout.layout_item_chat_bot_vote) {
    override fun convert(helper: BaseViewHolder, item: ImCmnMsgBotCardVoteContentRsp) {
        helper.setText(R.id.tvContent,item.getContent())
        // The image view is shown only for a non-null URL. Rows are recycled, so the else branch
        // must hide it again, or an earlier option's image would stay visible.
        if (item.getImageUrl() != null) {
            helper.setGone(R.id.ivImg,false)
            // Corners are rounded by 8dp, which the dp extension converts to pixels.
            ImageLoad.displayRoundRadiusImageAsBitmap(context, item.getImageUrl(), 8f.dp, helper.getView(R.id.ivImg));
        } else {
            helper.setGone(R.id.ivImg,true)
        }
    }
}
