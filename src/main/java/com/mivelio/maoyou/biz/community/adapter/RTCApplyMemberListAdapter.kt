/*
 * Lists RTC applicant members, each with an avatar drawn for the member's avatar type and their
 * name. The agree button is registered as a child click, so accepting an applicant is handled by
 * the adapter's child-click listener, not here.
 */
package com.mivelio.maoyou.biz.community.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.RTCApplyMemberInfoBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.wrapper.ImageLoad

/**
 * @Desc :RTC申请用户列表
 */
class RTCApplyMemberListAdapter constructor(val ownerUid: Long) :
    BaseAdapter<RTCApplyMemberInfoBean, BaseViewHolder>(R.layout.layout_item_rtc_apply_member) {
    override fun convert(helper: BaseViewHolder, item: RTCApplyMemberInfoBean) {
        ImageLoad.displaySuperElipseImage(context, item.iconUrl, helper.getView(R.id.ivAvatar), item.avatarType)
        helper.setText(R.id.tvNickName, item.memberName)
        // Registers the agree button for child clicks and binds this holder's listeners.
        addChildClickViewIds(R.id.tvAgree)
        bindViewClickListener(helper, helper.itemViewType)
    }

}
