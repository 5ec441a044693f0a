/*
 * Binds rows of members already added to a voice channel, in their own layout. Owner rows show an
 * owner label in place of the remove button. Every other row gets a fixed remove button, and that
 * button is the row's only click target.
 */
package com.mivelio.maoyou.biz.community.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.ChannelAuthMemberBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.wrapper.ImageLoad

class VoiceChannelAddedMemberListAdapter
    : BaseAdapter<ChannelAuthMemberBean, BaseViewHolder>(R.layout.layout_item_added_member) {
    override fun convert(helper: BaseViewHolder, item: ChannelAuthMemberBean) {
        ImageLoad.displaySuperElipseImage(context , item.avatar , helper.getView<ImageView>(R.id.user_avatar) , item.avatarType)
        helper.setText(R.id.user_name , item.memberName)
        if (item.isOwner){
            // Owner rows skip the VIP badge update and click registration, so those views keep
            // whatever state the holder last had.
            helper.setGone(R.id.tv_ed , true)
            helper.setGone(R.id.tvOwner,false)
        }else {
            helper.setGone(R.id.tv_ed, false)
            helper.setGone(R.id.tvOwner, true)
            // userType 2 hides the VIP badge. Every other value shows it.
            if (item.userType == 2) {
                helper.setGone(R.id.user_is_vip, true)
            } else {
                helper.setGone(R.id.user_is_vip, false)
            }
            // Label and background are fixed because every non-owner row in this list is
            // removable. Here tv_ed itself, not layout_remove, receives the click.
            helper.setText(R.id.tv_ed, "移除")
            helper.getView<TextView>(R.id.tv_ed).setBackgroundResource(R.drawable.shape_radius_change_removebtn)
            addChildClickViewIds(R.id.tv_ed)
            bindViewClickListener(helper, helper.itemViewType)
        }
    }
}
