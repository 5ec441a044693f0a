/*
 * A subscribe handler that ignores the Disposable it is given.
 */
package com.mivelio.maoyou.biz.community.rtc

import io.reactivex.disposables.Disposable

object InviteUpMicOnSubscribe : (Disposable) -> Unit {
    override fun invoke(it: Disposable) {
    }
}
