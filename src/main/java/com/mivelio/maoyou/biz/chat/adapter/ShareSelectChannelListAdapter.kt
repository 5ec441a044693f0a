/*
 * Binds share-target channel rows and shows only the channel name in the text view.
 */
package com.mivelio.maoyou.biz.chat.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.ShareChannelBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class ShareSelectChannelListAdapter :
    BaseAdapter<ShareChannelBean, BaseViewHolder>(R.layout.layout_share_select_channel) {
    override fun convert(helper: BaseViewHolder, item: ShareChannelBean) {
        helper.setText(R.id.tvName, item.name)
    }
}
