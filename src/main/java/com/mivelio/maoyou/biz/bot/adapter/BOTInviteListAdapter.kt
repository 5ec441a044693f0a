package com.mivelio.maoyou.biz.bot.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.BotListBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.wrapper.ImageLoad

/**
 * @Description BOT 邀请列表的适配器
 */
class BOTInviteListAdapter : BaseAdapter<BotListBean, BaseViewHolder>(R.layout.layout_item_bot_invite) {
    override fun convert(helper: BaseViewHolder, item: BotListBean) {
        ImageLoad.displayImage(context,item.iconUrl,helper.getView<ImageView>(R.id.avatar))
        helper.setText(R.id.botName,item.name)
            .setText(R.id.botDesc,item.introduction)
            .setText(R.id.joinCommunityNum,"已入驻 ${item.joinedCommunityNum} 个社群")
        // Exactly one of the two buttons is visible: a true joinedCurrentFlag shows btn_invited
        // and hides btn_invite, and a false one does the reverse.
        if (item.joinedCurrentFlag) {
            helper.setGone(R.id.btn_invite,true)
            helper.setGone(R.id.btn_invited,false)
        } else {
            helper.setGone(R.id.btn_invite,false)
            helper.setGone(R.id.btn_invited,true)
        }
        // Child clicks are registered on layout_invite, not on either button.
        addChildClickViewIds(R.id.layout_invite)
        bindViewClickListener(helper,helper.itemViewType)
    }
}
