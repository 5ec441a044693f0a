/*
 * Binds each community role to a list row, showing its name tinted with the role's colour string.
 */
package com.mivelio.maoyou.common.adapter

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.torvenia.mgs.im.sdk.model.user.ImCommunityRole
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class IdGroupListAdapter : BaseAdapter<ImCommunityRole, BaseViewHolder>(R.layout.layout_item_id_group) {
    override fun convert(helper: BaseViewHolder, item: ImCommunityRole) {
        // A missing or empty colour is replaced with a grey default written back into the role
        // itself, so later binds of that item see the default too.
        if(item.colour.isNullOrEmpty()){
            item.colour = "#B2ADC2"
        }
        helper.setText(R.id.txtTitle, item.name)
            .setTextColor(R.id.txtTitle, Color.parseColor(item.colour))
    }
}
