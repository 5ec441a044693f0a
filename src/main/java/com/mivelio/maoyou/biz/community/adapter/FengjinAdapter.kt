/*
 * Binds a member row with avatar and name, registers the row view as a child-click target so taps
 * reach the adapter's child-click listener, and hides the divider on the last row.
 */
package com.mivelio.maoyou.biz.community.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.CommunityAtMemberBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.wrapper.ImageLoad

class FengjinAdapter :
    BaseAdapter<CommunityAtMemberBean, BaseViewHolder>(R.layout.layout_item_fengjin) {
    override fun convert(helper: BaseViewHolder, item: CommunityAtMemberBean) {
        ImageLoad.displaySuperElipseImage(
            context,
            item.avatar,
            helper.getView<ImageView>(R.id.user_avatar),
            item.avatarType
        )

        helper.setText(R.id.user_name, item.memberName)
        // Registered again on every bind, and bound for this holder, so the click carries this
        // row's position.
        addChildClickViewIds(R.id.user_item)
        bindViewClickListener(helper, helper.itemViewType)

        // The divider is hidden only on the last item, so the list ends without a trailing
        // separator.
        if (helper.adapterPosition == data.size - 1) {
            helper.setGone(R.id.line, true)
        } else {
            helper.setGone(R.id.line, false)
        }
    }
}
