/*
 * Binds rows of members already added to a channel's permission list. Each row loads the avatar
 * and name, then chooses tags and the action view by ownership. For non-owners, the action view's
 * label and background depend on exist, and the view is registered so taps reach the adapter's
 * child-click listener.
 */
package com.mivelio.maoyou.biz.community.adapter

import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.ChannelAuthMemberBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.wrapper.ImageLoad

class ChannelAddedMemberListAdapter
    :BaseAdapter<ChannelAuthMemberBean,BaseViewHolder>(R.layout.layout_item_added_member){
    override fun convert(helper: BaseViewHolder, item: ChannelAuthMemberBean) {
        ImageLoad.displaySuperElipseImage(context, item.avatar, helper.getView(R.id.user_avatar),item.avatarType)
        helper.setText(R.id.user_name,item.memberName)

        // For owners, the owner tag and the NFT tag are shown and the remove view is hidden;
        // non-owners get the opposite for the remove view and owner tag.
        if (item.isOwner) {
            helper.setGone(R.id.layout_remove,true)
            helper.setGone(R.id.tvOwner,false)
            helper.setGone(R.id.tvNFT,false)
        } else {
            helper.setGone(R.id.layout_remove,false)
            helper.setGone(R.id.tvOwner,true)
            // Same rule as the NFT tag elsewhere: userType 2 hides it, anything else shows it.
            if(item.userType == 2){
                helper.setGone(R.id.tvNFT,true)
            }else{
                helper.setGone(R.id.tvNFT,false)
            }
            // Any exist value other than exactly 1, for example 0, gives the 添加 label with the add
            // background; only 1 gives 移除 with the remove background.
            if (item.exist != 1) {
                helper.setText(R.id.layout_remove,"添加")
                helper.getView<TextView>(R.id.layout_remove).setBackgroundResource(R.drawable.shape_radius_change_addbtn)
            }
            else{
                helper.setText(R.id.layout_remove,"移除")
                helper.getView<TextView>(R.id.layout_remove).setBackgroundResource(R.drawable.shape_radius_change_removebtn)
            }
            addChildClickViewIds(R.id.layout_remove)
            bindViewClickListener(helper, helper.getItemViewType())
        }
    }

}
