/*
 * Binds default channel rows: the name as text, with the view's enabled state following isChecked.
 */
package com.mivelio.maoyou.biz.chat.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.DefaultChannelBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class ChatSelectDefaultChannelListAdapter :
    BaseAdapter<DefaultChannelBean, BaseViewHolder>(R.layout.layout_item_select_default_channel) {
    override fun convert(helper: BaseViewHolder, item: DefaultChannelBean) {
        // An unchecked item leaves the text view disabled.
        helper.setEnabled(R.id.tvName, item.isChecked)
        helper.setText(R.id.tvName, item.name)
    }
}
