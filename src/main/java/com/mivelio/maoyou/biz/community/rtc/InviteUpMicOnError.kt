/*
 * An error handler that ignores every throwable it receives.
 */
package com.mivelio.maoyou.biz.community.rtc

object InviteUpMicOnError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}
