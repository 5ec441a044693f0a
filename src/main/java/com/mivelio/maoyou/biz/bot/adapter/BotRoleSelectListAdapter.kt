/*
 * Shows community roles, each with its name in the role's colour and a chosen or locked-unchosen
 * icon taken from isChecked.
 */
package com.mivelio.maoyou.biz.bot.adapter

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.CommunityRoleBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class BotRoleSelectListAdapter : BaseAdapter<CommunityRoleBean, BaseViewHolder>
(R.layout.layout_item_id_group_manager) {
    override fun convert(helper: BaseViewHolder, item: CommunityRoleBean) {
        // A null or empty colour is replaced by a grey default that is written back into the item.
        // Any other text must still be valid for Color.parseColor, which throws
        // IllegalArgumentException otherwise.
        if (null == item.colour || item.colour!!.isEmpty()) {
            item.colour = "#B2ADC2"
        }
        helper.setText(R.id.roleName, item.name).setTextColor(R.id.roleName, Color.parseColor(item.colour))
        helper.setImageResource(R.id.chooseBtn, if (item.isChecked) R.mipmap.idgroup_choose else R.mipmap.id_group_unchoose_lock)
    }
}
