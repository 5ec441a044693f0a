/*
 * Binds voice-channel permission member rows in the same item layout as the community search list.
 * The toggle follows the boolean isChosed instead of a numeric flag, and owners are handled as a
 * special case. The constructor colour tints the names of non-owner rows and must parse with
 * Color.parseColor.
 */
package com.mivelio.maoyou.biz.community.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.ChannelAuthMemberBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.wrapper.ImageLoad

class SearchVoiceChannelIdGroupMemberAdapter (val colour : String)
    : BaseAdapter<ChannelAuthMemberBean, BaseViewHolder>(R.layout.layout_item_id_group_member) {
    override fun convert(helper: BaseViewHolder, item: ChannelAuthMemberBean) {
        ImageLoad.displaySuperElipseImage(context ,item.avatar , helper.getView<ImageView>(R.id.user_avatar), item.avatarType)
        helper.setText (R.id.user_name ,item.memberName)
        // Owner rows hide layout_remove and show tvOwner. Non-owner rows do the reverse.
        if (item.isOwner){
            // Owner rows leave user_is_vip, tv_ed and the name colour untouched, and register no
            // click ids.
            helper.setGone(R.id.layout_remove , true)
            helper.setGone(R.id.tvOwner,false)
        }else {
            // Both visibilities are set on every bind because RecyclerView reuses a holder for
            // both owner and non-owner rows.
            helper.setGone(R.id.layout_remove, false).setGone(R.id.tvOwner,true)
            if (item.userType == 2) {
                helper.setGone(R.id.user_is_vip, true)
            } else {
                helper.setGone(R.id.user_is_vip, false)
            }
            // isChosed false shows the add state and true shows the remove state, in the same way
            // that exists 0 and non-zero choose them in the community adapter.
            if (!item.isChosed) {
                helper.setText(R.id.tv_ed, "添加")
                        .setTextColor(R.id.tv_ed, Color.parseColor("#FFFFFF"))
                        .setTextColor(R.id.user_name, Color.parseColor(colour))
                helper.getView<TextView>(R.id.tv_ed).setBackgroundResource(R.drawable.shape_radius_change_addbtn)
            } else {
                helper.setText(R.id.tv_ed, "移除")
                        .setTextColor(R.id.tv_ed, Color.parseColor("#B2ADC2"))
                        .setTextColor(R.id.user_name, Color.parseColor(colour))
                helper.getView<TextView>(R.id.tv_ed).setBackgroundResource(R.drawable.shape_radius_change_removebtn)
            }
            // Click wiring happens only in this branch, so owner rows, whose layout_remove is
            // hidden, get none from this call.
            addChildClickViewIds(R.id.layout_remove)
            bindViewClickListener(helper, helper.itemViewType)
        }
    }
}
