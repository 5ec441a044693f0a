/*
 * Renders one candidate member row while creating an ID group, where a checked member shows a
 * remove button and an unchecked one an add button. The name colour comes from the constructor's
 * colour string. It is parsed on every bind with Color.parseColor, which throws
 * IllegalArgumentException for text it cannot parse. Taps on layout_remove reach the adapter's
 * child-click listener.
 */
package com.mivelio.maoyou.biz.community.adapter

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.CommunityIdGroupMemberEntity
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.wrapper.ImageLoad

class CreateIdGroupMemberAdapter(val colour : String) :
    BaseAdapter<CommunityIdGroupMemberEntity, BaseViewHolder>(R.layout.layout_item_id_group_member) {


    override fun convert(helper: BaseViewHolder, item: CommunityIdGroupMemberEntity) {
        ImageLoad.displaySuperElipseImage(context, item.avatar, helper.getView(R.id.user_avatar), item.avatarType)

        helper.setText(R.id.user_name , item.memberName)

        // iv_tag3 is hidden when userType is 2 and shown for every other value.
        if(item.userType == 2){
            helper.setGone(R.id.iv_tag3 , true)
        }else{
            helper.setGone(R.id.iv_tag3 , false)
        }

        // Each branch sets the button text, both text colours and the button background, so a
        // recycled row fully switches between the two looks.
        if (item.isChecked){
            helper.setText(R.id.add , "移除")
                .setTextColor(R.id.user_name, Color.parseColor(colour))
                .setTextColor(R.id.add, Color.parseColor("#B2ADC2"))
            helper.getView<TextView>(R.id.add).setBackgroundResource(R.drawable.shape_radius_change_removebtn)
        } else {
            helper.setText(R.id.add , "添加")
                .setTextColor(R.id.user_name, Color.parseColor(colour))
                .setTextColor(R.id.add, Color.parseColor("#FFFFFF"))
            helper.getView<TextView>(R.id.add).setBackgroundResource(R.drawable.shape_radius_change_addbtn)
        }

        // Registers layout_remove for child clicks and binds the listeners to this holder.
        addChildClickViewIds(R.id.layout_remove)
        bindViewClickListener(helper, helper.itemViewType)
    }

}
