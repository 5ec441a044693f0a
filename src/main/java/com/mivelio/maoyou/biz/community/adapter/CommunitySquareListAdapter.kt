/*
 * Binds one card in the community square list, filling in the avatar, the background plate, the
 * name and the member count. The description, badge and rank are each shown or hidden on every
 * bind, so a recycled card never shows leftovers from the item it held before. Last, a star rating
 * derived from heatPoint is set on the ScaleRatingBar.
 */
package com.mivelio.maoyou.biz.community.adapter

import android.text.TextUtils

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.CommunityBean
import com.mivelio.maoyou.base.widgets.ratingbar.ScaleRatingBar
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.wrapper.ImageLoad

class CommunitySquareListAdapter :
    BaseAdapter<CommunityBean, BaseViewHolder>(R.layout.layout_item_community_square) {

    override fun convert(helper: BaseViewHolder, item: CommunityBean) {

        ImageLoad.displaySuperElipseImage(context, item.avatar, helper.getView(R.id.communityIcon), item.avatarType)
        ImageLoad.displayImage(context, item.backgroundPlate,R.mipmap.bg_default_plate, helper.getView(R.id.communityBg))
        helper.setText(R.id.tvName, item.name)
            .setText(R.id.tvMembers, "${item.members}人")

        // An empty description collapses the view entirely instead of leaving a blank line.
        if(!TextUtils.isEmpty(item.description)){
            helper.setGone(R.id.tvDescription, false)
                .setText(R.id.tvDescription, item.description)
        } else {
            helper.setGone(R.id.tvDescription, true)
        }

        if (item.identifyType == 2){
            helper.setGone(R.id.ivAuth, false)
        } else {
            helper.setGone(R.id.ivAuth, true)
        }

        if (!TextUtils.isEmpty(item.identifyContent)) {
            helper.setGone(R.id.tvRank, false)
            helper.setText(R.id.tvRank, item.identifyContent)
        } else {
            helper.setGone(R.id.tvRank, true)
        }

        val ratingBar = helper.getView<ScaleRatingBar>(R.id.simpleRatingBar)
        // heatPoint is converted to Float before dividing, so fractions survive: a heatPoint of 9
        // gives 3.0 and 10 gives about 3.33, where integer division would give 3.
        val rating: Float = item.heatPoint.toFloat() / 3
        ratingBar.setRating(rating)

    }
}
