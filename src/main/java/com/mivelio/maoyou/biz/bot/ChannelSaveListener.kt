/*
 * Stores the channel choice from a bot dialog's save callback in the activity's lottery info and
 * relabels the publish-channel view to match.
 */
package com.mivelio.maoyou.biz.bot

import android.widget.TextView
import com.mivelio.maoyou.R
import com.mivelio.maoyou.common.dialog.BotDialogUtils

class ChannelSaveListener(private val activity: BOTOperateLotteryActivity) : BotDialogUtils.OnSaveClickListener{

    override fun onSaveClick(allFlag: Boolean, channelIds: MutableList<String>) {
        activity.lotteryInfo.allFlag = allFlag
        activity.lotteryInfo.channelIds = channelIds
        // allFlag wins over the list; otherwise zero ids prompt setup, one shows single channel,
        // two or more show multiple.
        val showText = when {
            allFlag -> "全部"
            channelIds.size==0 -> "去设置"
            channelIds.size==1 -> "单频道"
            else -> "多频道"
        }
        activity.findViewById<TextView>(R.id.tvPublishChannel).text = showText
    }

}
