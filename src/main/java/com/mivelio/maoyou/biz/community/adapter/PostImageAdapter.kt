/*
 * Binds each image URL string to a cover view with a default placeholder. PostListAdapter creates
 * one of these per post row for its nested image grid.
 */
package com.mivelio.maoyou.biz.community.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.wrapper.ImageLoad

/**
 * @Desc :帖子图片adapter
 */
class PostImageAdapter : BaseAdapter<String, BaseViewHolder>(R.layout.layout_item_community_post_img) {
    override fun convert(helper: BaseViewHolder, item: String) {
        // Corners are rounded by 12dp converted to pixels for the device density.
        ImageLoad.displayRoundRadiusImage(context, item, R.mipmap.common_default_cangpin, getDp2px(12f), helper.getView(R.id.ivCover))
    }

}
