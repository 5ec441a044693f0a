/*
 * Binds each row of a searchable channel member list: avatar, name, and either an owner tag or an
 * add/remove button. Owner rows hide the button and get no click binding. Other rows show a bot
 * icon for userType 2, colour the name with the constructor's colour, and register layout_remove
 * for child clicks. The button reads "添加" (add) when exist is 0 and "移除" (remove) otherwise.
 */
package com.mivelio.maoyou.biz.community.adapter

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.ChannelAuthMemberBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.wrapper.ImageLoad

class SearchChannelIdGroupMemberAdapter(val colour: String) : BaseAdapter<ChannelAuthMemberBean, BaseViewHolder>(R.layout.layout_item_id_group_member) {
    override fun convert(helper: BaseViewHolder, item: ChannelAuthMemberBean) {
        ImageLoad.displaySuperElipseImage(context, item.avatar, helper.getView(R.id.user_avatar),item.avatarType)
        helper.setText(R.id.user_name, item.memberName)

        if (item.isOwner) {
            helper.setGone(R.id.layout_remove, true)
            helper.setGone(R.id.tvOwner, false)
        } else {
            helper.setGone(R.id.layout_remove, false)
            helper.setGone(R.id.tvOwner, true)
            // Only userType 2 shows the bot icon; every other type hides it.
            if (item.userType == 2) {
                helper.setGone(R.id.ivBot, false)
            } else {
                helper.setGone(R.id.ivBot, true)
            }
            // Only exist == 0 gets the add text with white text and the add background. Any other
            // value, not just 1, shows remove in grey #B2ADC2 with the remove background.
            if (item.exist == 0) {
                helper.setText(R.id.remove, "添加")
                    .setTextColor(R.id.remove, Color.parseColor("#FFFFFF"))
                    .setTextColor(R.id.user_name, Color.parseColor(colour))
                helper.getView<TextView>(R.id.remove)
                    .setBackgroundResource(R.drawable.shape_radius_change_addbtn)
            } else {
                helper.setText(R.id.remove, "移除")
                    .setTextColor(R.id.remove, Color.parseColor("#B2ADC2"))
                    .setTextColor(R.id.user_name, Color.parseColor(colour))
                helper.getView<TextView>(R.id.remove)
                    .setBackgroundResource(R.drawable.shape_radius_change_removebtn)

            }

            // Click wiring happens only in this branch, so taps on layout_remove reach the
            // adapter's child-click listener for non-owner rows only.
            addChildClickViewIds(R.id.layout_remove)
            bindViewClickListener(helper, helper.itemViewType)
        }
    }
}
