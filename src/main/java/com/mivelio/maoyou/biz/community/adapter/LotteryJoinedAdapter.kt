/*
 * Binds the user's joined lottery activities with the same row layout as LotteryAdapter, in grey
 * throughout. The draw line shows the formatted draw time, or the participant threshold when no
 * time is set, and status picks the outcome label.
 */
package com.mivelio.maoyou.biz.community.adapter

import android.graphics.Color
import android.text.TextUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.LotteryActivitiesBean
import com.mivelio.maoyou.base.utils.DateUtil
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.utils.TimeUtils
import com.ralrivo.zl.framwork.wrapper.ImageLoad

class LotteryJoinedAdapter: BaseAdapter<LotteryActivitiesBean, BaseViewHolder>(R.layout.layout_item_lottery) {
    override fun convert(helper: BaseViewHolder, item: LotteryActivitiesBean) {
        ImageLoad.displaySuperElipseImageAsBitmap(
            context,
            item.iconUrl,
            R.mipmap.ic_bot_lottery_logo,
            helper.getView(R.id.activityIcon), item.avatarType
        )
        // An empty lotteryTime means the draw is by head count, so participantsNum is shown
        // instead.
        if(!TextUtils.isEmpty(item.lotteryTime)){
            helper.setText(
                R.id.activityTime,
                "开奖时间：" + DateUtil.formatDate(
                    TimeUtils.string2Millis(item.lotteryTime),
                    "MM月dd日 E HH:mm"
                )
            ).setTextColor(R.id.activityTime, Color.parseColor("#615E6C"))
        }else{
            helper.setText(R.id.activityTime,"开奖人数：参与 ${item.participantsNum}人自动开奖").setTextColor(R.id.activityTime, Color.parseColor("#615E6C"))
        }
        // status 0 shows the "已参与" label, 1 shows "已中奖" in purple, and any other value shows "未中奖"
        // in grey; e.g. status 2 reads as not won.
        when(item.status){
            0->{
                helper.setGone(R.id.tv_lottery, true).setGone(R.id.ctBtnLottery, true).setGone(R.id.tv_join, false)
                    .setText(R.id.tv_join, "已参与").setTextColor(R.id.tv_lottery, Color.parseColor("#615E6C"))
            }
            1->{
                helper.setGone(R.id.ctBtnLottery, true).setGone(R.id.tv_lottery, false).setGone(R.id.tv_join, true)
                    .setText(R.id.tv_lottery, "已中奖")
                    .setTextColor(R.id.tv_lottery, Color.parseColor("#915DFF"))
            }
            else->{
                helper.setGone(R.id.tv_lottery, false).setGone(R.id.tv_join, true)
                    .setText(R.id.tv_lottery, "未中奖")
                    .setTextColor(R.id.tv_lottery, Color.parseColor("#615E6C"))
            }
        }
        // Name and description are set last and are the same for every status.
        helper.setText(R.id.activityName, item.activityName)
        helper.setText(R.id.activityDesc, item.activityDesc)
    }
}
