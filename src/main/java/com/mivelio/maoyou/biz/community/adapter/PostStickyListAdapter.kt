/*
 * Shows pinned posts as rows holding only the post title, bound from the same PostListBean type
 * PostListAdapter uses.
 */
package com.mivelio.maoyou.biz.community.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.PostListBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

/**
 * @Desc :置顶帖子条目
 */
class PostStickyListAdapter : BaseAdapter<PostListBean, BaseViewHolder>(R.layout.layout_item_post_sticky) {
    override fun convert(helper: BaseViewHolder, item: PostListBean) {
        helper.setText(R.id.tvStickyTitle, item.title)
    }

}
