/*
 * Renders one member row in ID-group search results, using the item layout of the member list. The
 * row has an avatar, a name tinted with the constructor's colour, a tag toggled by userType, and
 * an add or remove button chosen by isChecked. Color.parseColor runs on every bind and throws
 * IllegalArgumentException if colour is not a parsable colour string.
 */
package com.mivelio.maoyou.biz.community.adapter

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.CommunityIdGroupMemberEntity
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.wrapper.ImageLoad

class CreateSearchIdGroupMemberAdapter(val colour: String) :
    BaseAdapter<CommunityIdGroupMemberEntity, BaseViewHolder>(R.layout.layout_item_id_group_member) {


    override fun convert(helper: BaseViewHolder, item: CommunityIdGroupMemberEntity) {
        ImageLoad.displaySuperElipseImage(context, item.avatar, helper.getView(R.id.user_avatar), item.avatarType)

        helper.setText(R.id.user_name, item.memberName)

        // The tag is hidden only when userType equals 2.
        if (item.userType == 2){
            helper.setGone(R.id.iv_tag3, true)
        } else {
            helper.setGone(R.id.iv_tag3, false)
        }

        // Both branches reset the text, colours and background, so a recycled row never mixes the
        // checked and unchecked styles.
        if (item.isChecked){
            helper.setText(R.id.add, "移除")
                .setTextColor(R.id.user_name, Color.parseColor(colour))
                .setTextColor(R.id.add, Color.parseColor("#B2ADC2"))
            helper.getView<TextView>(R.id.add).setBackgroundResource(R.drawable.shape_radius_change_removebtn)
        } else {
            helper.setText(R.id.add, "添加")
                .setTextColor(R.id.user_name, Color.parseColor(colour))
                .setTextColor(R.id.add, Color.parseColor("#FFFFFF"))
            helper.getView<TextView>(R.id.add).setBackgroundResource(R.drawable.shape_radius_change_addbtn)
        }

        // Registers layout_remove for child clicks and binds the listeners to this holder, so taps
        // reach the adapter's listener.
        addChildClickViewIds(R.id.layout_remove)
        bindViewClickListener(helper, helper.itemViewType)
    }

}
