/*
 * Binds selectable channel rows. A checked channel shows the selected icon with a white name, and
 * an unchecked one shows the unselected icon with a #B4AFC6 name.
 */
package com.mivelio.maoyou.biz.chat.adapter

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.ChannelBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class SelectChannelListAdapter :
    BaseAdapter<ChannelBean, BaseViewHolder>(R.layout.layout_item_select_channel2) {
    override fun convert(helper: BaseViewHolder, item: ChannelBean) {
        helper.setText(R.id.tvName, item.name)
        // Both branches set the icon and the text colour, so a recycled row always matches its
        // item's isCheck.
        if (item.isCheck) helper.setImageResource(R.id.cbName, R.mipmap.icon_sclent_channel)
            .setTextColor(R.id.tvName, Color.parseColor("#ffffff"))
        else helper.setImageResource(R.id.cbName, R.mipmap.icon_unsclent_channel)
            .setTextColor(R.id.tvName, Color.parseColor("#B4AFC6"))
    }
}
