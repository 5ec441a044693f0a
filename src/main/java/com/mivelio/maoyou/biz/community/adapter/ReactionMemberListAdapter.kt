/*
 * Binds one row per reacting user: the reactor's avatar with its avatar type, their member name,
 * and a name colour taken from their first role.
 */
package com.mivelio.maoyou.biz.community.adapter

import android.graphics.Color

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.ImCmnMsgReactInfo
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.wrapper.ImageLoad

class ReactionMemberListAdapter :
    BaseAdapter<ImCmnMsgReactInfo, BaseViewHolder>(R.layout.layout_item_id_react_member) {
    override fun convert(helper: BaseViewHolder, item: ImCmnMsgReactInfo) {
        ImageLoad.displaySuperElipseImage(
            context, item.reactor.avatar, helper.getView(
                R.id.user_avatar
            ),item.reactor.avatarType
        )
        // If there are no roles, or the first role has no colour, the name uses the fixed grey
        // #b2adc2. Only role index 0 is ever consulted.
        helper.setText(R.id.user_name, item.reactor.memberName)
            .setTextColor(
                R.id.user_name,
                Color.parseColor(
                    item.reactor?.roles?.getOrNull(0)?.colour ?: "#b2adc2"
                )
            )
    }


}
