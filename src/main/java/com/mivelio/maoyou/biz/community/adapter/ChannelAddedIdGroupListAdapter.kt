package com.mivelio.maoyou.biz.community.adapter

import android.graphics.Color

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.ChannelAuthIdGroupBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class ChannelAddedIdGroupListAdapter
    :BaseAdapter<ChannelAuthIdGroupBean,BaseViewHolder>(R.layout.layout_item_added_id_group) {
    override fun convert(helper: BaseViewHolder, item: ChannelAuthIdGroupBean) {
        // item.color has no fallback here, so a null or malformed colour makes parseColor throw.
        helper.setText(R.id.user_name,item.name).setTextColor(R.id.user_name, Color.parseColor(item.color))
        // Root groups hide the remove view and show the super-manager tag; every other group shows
        // the remove view and hides the tag.
        if (item.isRoot) {
            helper.setGone(R.id.layout_remove,true)
            helper.setGone(R.id.tvSuperManager,false)
        } else {
            helper.setGone(R.id.layout_remove,false)
            helper.setGone(R.id.tvSuperManager,true)
            addChildClickViewIds(R.id.layout_remove)
            bindViewClickListener(helper, helper.getItemViewType())
        }

    }
}
