/*
 * Binds each row of a community ID-group member search list: avatar, name, a VIP badge and a
 * toggle button whose text and style depend on item.exists. The colour given to the constructor
 * tints every row's name. It must be a string that Color.parseColor accepts, or binding throws.
 */
package com.mivelio.maoyou.biz.community.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.CommunityIdGroupMemberEntity
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.wrapper.ImageLoad

class SearchCommunityIdGroupMemberAdapter (val colour : String)
    : BaseAdapter<CommunityIdGroupMemberEntity, BaseViewHolder>(R.layout.layout_item_id_group_member) {
    override fun convert(helper: BaseViewHolder, item: CommunityIdGroupMemberEntity) {
        ImageLoad.displaySuperElipseImage(context ,item.avatar , helper.getView<ImageView>(R.id.user_avatar), item.avatarType)
        helper.setText (R.id.user_name ,item.memberName)
        // Only userType 2 hides the VIP badge. Every other value, including 0, shows it.
        if (item.userType == 2){
            helper.setGone(R.id.user_is_vip , true)
        }else{
            helper.setGone(R.id.user_is_vip , false)
        }
        // exists 0 gives the add label with #FFFFFF text on the add shape. Any other value, such
        // as 1 or -1, gives the remove label with #B2ADC2 text. Both branches set the name colour.
        if (item.exists == 0){
            helper.setText(R.id.tv_ed , "添加")
                    .setTextColor(R.id.tv_ed , Color.parseColor("#FFFFFF"))
                    .setTextColor(R.id.user_name , Color.parseColor(colour))
            helper.getView<TextView>(R.id.tv_ed).setBackgroundResource(R.drawable.shape_radius_change_addbtn)
        }else{
            helper.setText(R.id.tv_ed , "移除")
                    .setTextColor(R.id.tv_ed , Color.parseColor("#B2ADC2"))
                    .setTextColor(R.id.user_name , Color.parseColor(colour))
            helper.getView<TextView>(R.id.tv_ed).setBackgroundResource(R.drawable.shape_radius_change_removebtn)
        }
        // layout_remove is registered before bindViewClickListener so that this holder's binding
        // includes it, and taps on it reach the host through the child-click callback.
        addChildClickViewIds(R.id.layout_remove)
        bindViewClickListener(helper, helper.itemViewType)
    }
}
