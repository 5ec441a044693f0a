/*
 * Binds rows for a joined-votes list in the same layout as VoteAdapter. The deadline colour is
 * fixed at #615E6C, and only tv_join's text and colour depend on status.
 */
package com.mivelio.maoyou.biz.community.adapter

import android.graphics.Color

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.VoteListBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class VoteJoinedAdapter
    : BaseAdapter<VoteListBean, BaseViewHolder>(R.layout.layout_item_vote) {
    override fun convert(helper: BaseViewHolder, item: VoteListBean) {
        helper.setText(R.id.activityTime, "截止时间：${item.endTime}")
                .setTextColor(R.id.activityTime , Color.parseColor("#615E6C"))
                .setText(R.id.activityName , item.activityName)
                .setText(R.id.activityDesc , item.activityDesc)
        // Visibility is set before the status branch, so every status, 0 included, gets the same
        // arrangement.
        helper.setGone(R.id.tv_join , true).setGone(R.id.layout_join_ed , false)
        when(item.status){
            // Status 0 leaves tv_join's text and colour as the reused holder had them.
            0-> {
            }
            1-> {
                helper.setText(R.id.tv_join , "进行中")
                        .setTextColor(R.id.tv_join , Color.parseColor("#915DFF"))
            }
            else->{
                helper.setText(R.id.tv_join , "已结束")
                        .setTextColor(R.id.tv_join , Color.parseColor("#615E6C"))
            }
        }
    }
}
