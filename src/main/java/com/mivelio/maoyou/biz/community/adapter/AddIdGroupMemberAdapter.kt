/*
 * Binds member rows of a community id group. Each row loads the avatar, shows the member name in
 * the adapter's one colour and sets the NFT tag from userType. Outside NFT groups, it also offers
 * a remove view whose taps reach the adapter's child-click listener. The colour and the NFT-group
 * flag are fixed at construction and shared by all rows.
 */
package com.mivelio.maoyou.biz.community.adapter

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.CommunityIdGroupMemberEntity
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.wrapper.ImageLoad

/**
 * colour is parsed with Color.parseColor on every bind, so it must be a string that method
 * accepts, such as #RRGGBB, or binding throws.
 */
class AddIdGroupMemberAdapter (val colour:String,private val isNFTGroup:Boolean)
  :BaseAdapter<CommunityIdGroupMemberEntity,BaseViewHolder>(R.layout.layout_item_id_group_member){
    override fun convert(helper: BaseViewHolder, item: CommunityIdGroupMemberEntity) {
        ImageLoad.displaySuperElipseImage(context, item.avatar, helper.getView(R.id.user_avatar),item.avatarType)
        helper.setText(R.id.user_name,item.memberName)
                .setTextColor(R.id.user_name, Color.parseColor(colour))
        // Only userType 2 hides the NFT tag; any other value shows it.
        if(item.userType == 2){
            helper.setGone(R.id.tvNFT,true)
        }else{
            helper.setGone(R.id.tvNFT,false)
        }
        // NFT groups' members follow their holding conditions, so only other groups offer the
        // remove view, with its label and background.
        if (isNFTGroup) {
            helper.setGone(R.id.layout_remove,true)
        } else {
            helper.setGone(R.id.layout_remove,false)
            helper.setText(R.id.layout_remove,"移除")
            helper.getView<TextView>(R.id.layout_remove).setBackgroundResource(R.drawable.shape_radius_change_removebtn)
            addChildClickViewIds(R.id.layout_remove)
            bindViewClickListener(helper, helper.getItemViewType())
        }
    }

}
