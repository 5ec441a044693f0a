/*
 * Binds one community search result row: the avatar is loaded with its avatar type, and the name,
 * member count and description are filled in. The badge and rank views are then shown or hidden
 * from the item's identify fields, on both branches, so a recycled row never keeps a badge or rank
 * from an earlier item.
 */
package com.mivelio.maoyou.biz.community.adapter

import android.text.TextUtils

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.CommunityBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.wrapper.ImageLoad

class CommunitySearchListAdapter :
    BaseAdapter<CommunityBean, BaseViewHolder>(R.layout.layout_item_community_search) {

    override fun convert(helper: BaseViewHolder, item: CommunityBean) {

        ImageLoad.displaySuperElipseImage(context, item.avatar, helper.getView(R.id.communityIcon), item.avatarType)
        helper.setText(R.id.tvName, item.name)
            .setText(R.id.tvMembers, "${item.members}人")
            .setText(R.id.tvDescription, item.description)

        if (item.identifyType == 2){
            helper.setGone(R.id.ivAuth, false)
        } else {
            helper.setGone(R.id.ivAuth, true)
        }

        // TextUtils.isEmpty is true for both null and empty text, so either case hides the rank
        // view.
        if (!TextUtils.isEmpty(item.identifyContent)) {
            helper.setGone(R.id.tvRank, false)
                .setText(R.id.tvRank, item.identifyContent)
        } else {
            helper.setGone(R.id.tvRank, true)
        }

    }
}
