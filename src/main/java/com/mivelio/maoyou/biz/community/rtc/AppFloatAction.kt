/*
 * Runs on a floating-button tap and reopens the RTC room dialog only when the user is logged in
 * and in a channel.
 */
package com.mivelio.maoyou.biz.community.rtc

import com.mivelio.maoyou.base.utils.isLogin

/**
 * 点击 app悬浮按钮时打开频道弹窗
 */
class AppFloatAction(private val manager: RTCManager) : () -> Unit {

    override fun invoke() {
        if (isLogin()) {
            if (manager.isInRTC) {//只处理在频道的情况
                manager.showRTCRoomDialog()
            }
        }
    }
}
