/*
 * Binds each contact search result to a row showing the contact's avatar and nickname and the date
 * of the latest letter.
 */
package com.mivelio.maoyou.biz.community.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.ContactInfo
import com.mivelio.maoyou.base.utils.DateUtil
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.wrapper.ImageLoad

class ChatSearchListAdapter : BaseAdapter<ContactInfo, BaseViewHolder>(R.layout.layout_item_search) {
    override fun convert(helper: BaseViewHolder, item: ContactInfo) {
        ImageLoad.displayImage(context, item.contacter.avatar, helper.getView<ImageView>(R.id.user_avatar))
        // The letter's createTime is shown as year/month/day after a fixed recent-conversation
        // label.
        helper.setText(R.id.user_name, item.contacter.nickname)
                .setText(R.id.user_recent_info, "最近会话：${DateUtil.formatDate(item.letter.createTime.time, "yyyy/MM/dd")}")
    }
}
