/*
 * Shows a bot's role identities as rows with a name, a description and an optional emoji, and
 * registers clicks on the name, face area, description and delete views so the adapter's click
 * listener receives them.
 */
package com.mivelio.maoyou.biz.bot.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.biz.chat.im.face.Emoji
import com.mivelio.maoyou.manager.ExpressionManager
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgBotRoleIdentity
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

/**
 * @Description BOT的身份组列表的适配器
 */
class BOTIdentityGroupListAdapter : BaseAdapter<ImCmnMsgBotRoleIdentity, BaseViewHolder>(R.layout.layout_item_bot_identity_group){
    override fun convert(helper: BaseViewHolder, item: ImCmnMsgBotRoleIdentity) {
        helper.setText(R.id.tvRole,item.identityName)
            .setGone(R.id.tvFace,item.emjoId != null && item.emjoId > 0)
            .setGone(R.id.ivFace,item.emjoId == null || item.emjoId == 0L)
            .setText(R.id.tvDesc,item.identityDesc)
        if (item.emjoId != null && item.emjoId > 0) {
            // Emoji ids start at 1 while the list starts at 0, so an emjoId of 3 loads the icon at
            // index 2 of normalExpressionList.
            helper.setImageBitmap(R.id.ivFace,(ExpressionManager.getInstance().normalExpressionList[(item.emjoId - 1).toInt()] as Emoji).icon)
        }
        addChildClickViewIds(R.id.tvRole,R.id.cl_face,R.id.tvDesc,R.id.tv_delete)
        bindViewClickListener(helper,helper.itemViewType)
    }
}
