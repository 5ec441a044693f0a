package com.mivelio.maoyou.biz.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.HomeCommunityBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.wrapper.ImageLoad

/**
 * Binds one community row. Badge and auth-icon visibility are set with setGone, where true hides
 * the view.
 */
class HomeCommunityListAdapter : BaseAdapter<HomeCommunityBean, BaseViewHolder>(R.layout.layout_item_home_community) {
    override fun convert(helper: BaseViewHolder, item: HomeCommunityBean) {
        ImageLoad.displayImage(context, item.avatar, helper.getView<ImageView>(R.id.communityAvatarIV))
        helper.setText(R.id.tvTitle, item.name)
            .setText(R.id.tvMemberOnline, item.onlineNumber.toString())
            .setText(R.id.tvMemberAll, item.memberNumber.toString())
            .setText(R.id.tvNewMsg, item.unreadRemind.toString())
            .setGone(R.id.tvNewMsg, item.unreadRemind > 0)
            .setGone(R.id.ivAuth, item.identified > 0)

        // This runs after the chained setGone above, so it decides the final visibility of ivAuth.
        if (item.identifyType == 2) {
            helper.setGone(R.id.ivAuth, true)
        } else {
            helper.setGone(R.id.ivAuth, false)
        }

        addChildClickViewIds(R.id.ivMore)

        // The child id has to be registered before this call so that binding covers it.
        bindViewClickListener(helper, helper.itemViewType)

    }

}
