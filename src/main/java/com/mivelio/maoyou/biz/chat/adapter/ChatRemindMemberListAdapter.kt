/*
 * Binds community member rows: the avatar through ImageLoad, the name tinted with the member's
 * colour string, a "uid：" label with the user id, and an extra tag whose visibility depends on
 * userType.
 */
package com.mivelio.maoyou.biz.chat.adapter

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.CommunityMemberBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.wrapper.ImageLoad

class ChatRemindMemberListAdapter : BaseAdapter<CommunityMemberBean, BaseViewHolder>(R.layout.layout_item_member_remind) {
    override fun convert(helper: BaseViewHolder, item: CommunityMemberBean) {
        ImageLoad.displaySuperElipseImage(context, item.avatar, helper.getView<ImageView>(R.id.user_avatar), item.avatarType)
        helper.setText(R.id.user_name, item.memberName)
            .setText(R.id.tv_identify, "uid：${item.userId}")
            .setTextColor(R.id.user_name, Color.parseColor(item.colour))
        // userType 2 hides tv_admin_overs, and every other value shows it. Both branches set it so
        // that recycled rows do not keep a stale state.
        if (item.userType == 2) {
            helper.setGone(R.id.tv_admin_overs, true)
        } else {
            helper.setGone(R.id.tv_admin_overs, false)
        }
    }
}
