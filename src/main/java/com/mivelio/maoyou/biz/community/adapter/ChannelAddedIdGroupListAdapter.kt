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
        // Root groups show the remove view and hide the super-manager tag; every other group hides
        // the remove view and shows the tag.
        if (item.isRoot) {
            helper.setGone(R.id.layout_remove,false)
            helper.setGone(R.id.tvSuperManager,true)
        } else {
            helper.setGone(R.id.layout_remove,true)
            helper.setGone(R.id.tvSuperManager,false)
            addChildClickViewIds(R.id.layout_remove)
            bindViewClickListener(helper, helper.getItemViewType())
        }

    }
}
