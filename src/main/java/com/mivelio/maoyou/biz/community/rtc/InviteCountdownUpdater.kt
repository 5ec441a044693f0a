/*
 * Rewrites an invite dialog's title with a countdown of 60 minus each emitted tick; a null tick
 * leaves the title unchanged.
 */
package com.mivelio.maoyou.biz.community.rtc

import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.widgets.dialog.VDialog

/**
 * 邀请倒计时，标题显示剩余秒数
 */
class InviteCountdownUpdater(
    private val dialog: VDialog,
    private val manager: RTCManager
) : (Long?) -> Unit {
    override fun invoke(it: Long?) {
        it?.apply {
            // Example: tick 15 puts 45 into the format string.
            dialog.title.text =
                String.format(manager.mActivity!!.getString(R.string.user_rtc_format_invite), 60 - this)
        }
    }
}
