/*
 * Binds vote activity rows with deadline text, name and description. The status then picks the
 * deadline colour and which of tv_join and layout_join_ed is visible.
 */
package com.mivelio.maoyou.biz.community.adapter

import android.graphics.Color

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.VoteListBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class VoteAdapter
    : BaseAdapter<VoteListBean, BaseViewHolder>(R.layout.layout_item_vote) {
    override fun convert(helper: BaseViewHolder, item: VoteListBean) {
        helper.setText(R.id.activityTime, "截止时间：${item.endTime}")
                .setText(R.id.activityName , item.activityName)
                .setText(R.id.activityDesc , item.activityDesc)
        // A status other than 1 or 2 sets no colour or visibility, so the row keeps what its
        // reused holder last showed.
        when(item.status){
            1->{
                helper.setTextColor(R.id.activityTime , Color.parseColor("#915DFF"))
                // Status 1 with participation shows layout_join_ed and hides tv_join. Without
                // participation it does the reverse.
                if (item.isIsParticipated){
                    helper.setGone(R.id.tv_join , true).setGone(R.id.layout_join_ed , false)
                            .setText(R.id.tv_join , "已参与")
                }else{
                    helper.setGone(R.id.tv_join , false).setGone(R.id.layout_join_ed , true)
                }
            }
            2->{
                helper.setTextColor(R.id.activityTime , Color.parseColor("#615E6C"))
                // Status 2 always shows layout_join_ed and hides tv_join, and tv_join's text still
                // follows isIsParticipated.
                helper.setGone(R.id.tv_join , true).setGone(R.id.layout_join_ed , false)
                if (item.isIsParticipated){
                    helper.setText(R.id.tv_join , "已参与")
                }else{
                    helper.setText(R.id.tv_join , "未参与")
                }
            }
        }
    }
}
