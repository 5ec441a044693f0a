/*
 * Takes the publish-channel choice from the BOT dialog and stores the flag and channel ids on the
 * owner's lotteryInfo. It then sets tvPublishChannel to all, single channel or multiple channels,
 * checking allFlag first.
 */
package com.mivelio.maoyou.biz.bot

import android.widget.TextView
import com.mivelio.maoyou.R
import com.mivelio.maoyou.common.dialog.BotDialogUtils

internal class BOTEditLotteryActivitySetListener16_1(private val owner: BOTEditLotteryActivity) : BotDialogUtils.OnSaveClickListener {

    /**
     * 编辑发布频道的回调
     */
    override fun onSaveClick(allFlag: Boolean, channelIds: MutableList<String>) {
        owner.lotteryInfo.allFlag = allFlag
        owner.lotteryInfo.channelIds = channelIds

        owner.findViewById<TextView>(R.id.tvPublishChannel).text = when {
            allFlag -> "全部"
            channelIds.size == 1 -> "单频道"
            else -> "多频道"
        }
    }
}
