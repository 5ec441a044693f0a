/*
 * Binds community members into a list whose row at the adapter's last position is drawn as an
 * invite entry, with a fixed icon, the label "邀请" and a highlight colour, instead of the member
 * data bound there.
 */
package com.mivelio.maoyou.biz.community.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.CommunityMemberBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.wrapper.ImageLoad

class ChannelSettingAdapter(): BaseAdapter<CommunityMemberBean, BaseViewHolder>(
    R.layout.layout_item_channel_setting_member) {
    override fun convert(holder: BaseViewHolder, item: CommunityMemberBean) {
        // The check uses the position, not the item, so whatever entry sits last is never shown;
        // the data needs a trailing placeholder entry for every real member to appear.
        if(holder.adapterPosition == itemCount - 1) {
            holder.setImageResource(R.id.user_avatar, R.mipmap.icon_community_invite)
                .setText(R.id.user_name, "邀请")
                .setTextColor(R.id.user_name, context.resources.getColor(R.color.c_fde336))
        } else {
            ImageLoad.displayImage(context, item.avatar, holder.getView<ImageView>(R.id.user_avatar))
            // Member rows set the muted colour back explicitly because recycled holders may still
            // carry the invite row's colour.
            holder.setText(R.id.user_name, item.memberName)
                .setTextColor(R.id.user_name, context.resources.getColor(R.color.c_b4afc6))
        }
    }
}
