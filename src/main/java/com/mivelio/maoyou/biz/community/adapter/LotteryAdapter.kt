/*
 * Binds lottery activity rows in one of two modes fixed by the constructor's type. Both modes show
 * the icon, name, description and a draw line that is either a formatted draw time or, when there
 * is none, the participant count that triggers the draw. Type 0 uses a purple draw line and shows
 * the join button until the user has joined; type 1 uses grey and, for joined activities, shows
 * whether the user won. Only types 0 and 1 set the draw line and status views.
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

/**
 * type 0 or 1 picks the mode in convert and stays fixed for the adapter's life.
 */
class LotteryAdapter(val type: Int) : BaseAdapter<LotteryActivitiesBean, BaseViewHolder>(R.layout.layout_item_lottery) {

    override fun convert(helper: BaseViewHolder, item: LotteryActivitiesBean) {
        ImageLoad.displaySuperElipseImageAsBitmap(
            context,
            item.iconUrl,
            R.mipmap.ic_bot_lottery_logo,
            helper.getView(R.id.activityIcon), item.avatarType
        )
        when (type) {
            0 -> {
                // lotteryTime is turned into millis by TimeUtils.string2Millis and shown as month,
                // day, weekday and time; an empty value means the draw is by head count, e.g.
                // participantsNum 50 reads "参与 50人自动开奖".
                if(!TextUtils.isEmpty(item.lotteryTime)){
                    helper.setText(
                        R.id.activityTime,
                        "开奖时间：" + DateUtil.formatDate(
                            TimeUtils.string2Millis(item.lotteryTime),
                            "MM月dd日 E HH:mm"
                        )
                    ).setTextColor(R.id.activityTime, Color.parseColor("#915DFF"))
                }else{
                    helper.setText(R.id.activityTime,"开奖人数：参与 ${item.participantsNum}人自动开奖").setTextColor(R.id.activityTime, Color.parseColor("#915DFF"))
                }
                // Type 0 never shows a result: rows not yet joined show the button, and joined
                // rows show the "已参与" label.
                helper.setGone(R.id.tv_lottery, true)
                if (!item.isParticipated) {
                    helper.setGone(R.id.ctBtnLottery, false)
                    helper.setGone(R.id.tv_join, true)
                } else {
                    helper.setGone(R.id.ctBtnLottery, true)
                    helper.setGone(R.id.tv_join, false).setText(R.id.tv_join, "已参与")
                }
            }
            1 -> {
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
                // Type 1 never shows the button; a row not joined shows "未参与", and a joined row
                // shows 已中奖 in purple or 未中奖 in grey, depending on isWin.
                helper.setGone(R.id.ctBtnLottery, true)
                if (!item.isParticipated) {
                    helper.setGone(R.id.tv_lottery, true).setGone(R.id.tv_join, false)
                        .setText(R.id.tv_join, "未参与")
                } else {
                    helper.setGone(R.id.tv_lottery, false).setGone(R.id.tv_join, true)
                    if (item.isWin) {
                        helper.setText(R.id.tv_lottery, "已中奖")
                            .setTextColor(R.id.tv_lottery, Color.parseColor("#915DFF"))
                    } else {
                        helper.setText(R.id.tv_lottery, "未中奖")
                            .setTextColor(R.id.tv_lottery, Color.parseColor("#615E6C"))
                    }
                }
            }
        }
        helper.setText(R.id.activityName, item.activityName)
        helper.setText(R.id.activityDesc, item.activityDesc)
    }


}
