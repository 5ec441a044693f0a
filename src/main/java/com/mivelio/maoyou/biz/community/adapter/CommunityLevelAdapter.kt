/*
 * Binds each task to a row showing its title, progress, reward text and an action button whose
 * label and style follow finishStatus.
 */
package com.mivelio.maoyou.biz.community.adapter

import android.graphics.Color

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.TaskListBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class CommunityLevelAdapter : BaseAdapter<TaskListBean, BaseViewHolder>(R.layout.layout_item_task) {

    override fun convert(helper: BaseViewHolder, item: TaskListBean) {
        // Progress is split across two views: doneTimes 2 and times 5 show as "2" and "/5".
        helper.setText(R.id.taskName, item.getTitle())
            .setText(R.id.nowNum, item.doneTimes.toString())
            .setText(R.id.allNum, "/${item.times}")
        // Credits are appended only when positive: points 10 with credits 5 gives "10 经验/次 积分+5",
        // while credits 0 gives "10 经验/次".
        if(item.credits>0) helper.setText(R.id.tvInfo,"${item.points} 经验/次 积分+${item.credits}")
        else helper.setText(R.id.tvInfo,"${item.points} 经验/次")

        // Statuses 0 and 1 show the outlined go-complete button. Status 2 shows the claim-points
        // button when credits are positive and the completed style otherwise. Status 3 always
        // shows the completed style, and any other value leaves the button's text and style
        // unchanged.
        if(item.finishStatus==0||item.finishStatus==1){
            helper.setText(R.id.completeBtn,"去完成")
                .setTextColor(R.id.completeBtn,Color.parseColor("#915DFF"))
                .setBackgroundResource(R.id.completeBtn,R.drawable.stroke2_7859ff)
        }else if(item.finishStatus==2){
            if(item.credits>0){
                helper.setText(R.id.completeBtn,"领积分")
                    .setTextColor(R.id.completeBtn,Color.parseColor("#FFFFFF"))
                    .setBackgroundResource(R.id.completeBtn,R.drawable.shape_radius_change_addbtn)
            }else{
                helper.setText(R.id.completeBtn,"已完成")
                    .setTextColor(R.id.completeBtn,Color.parseColor("#615E6C"))
                    .setBackgroundResource(R.id.completeBtn,R.drawable.commplete_btn)
            }
        }else if(item.finishStatus==3){
            helper.setText(R.id.completeBtn,"已完成")
                .setTextColor(R.id.completeBtn,Color.parseColor("#615E6C"))
                .setBackgroundResource(R.id.completeBtn,R.drawable.commplete_btn)
        }
        addChildClickViewIds(R.id.completeBtn)
        bindViewClickListener(helper, helper.itemViewType)

    }

}
