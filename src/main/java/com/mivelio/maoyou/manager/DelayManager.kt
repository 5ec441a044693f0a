/*
 * Schedules a callback once after a delay. startDelay starts an RxJava timer, delivers its single
 * tick on the Android main thread and calls the block there, and prints any error. Disposing the
 * returned Disposable before the delay ends cancels the call.
 */
package com.mivelio.maoyou.manager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Runs a block on the main thread after a delay.
 */
class DelayManager private constructor() {

    companion object {
        private val INSTANCE by lazy { DelayManager() }

        @JvmStatic
        fun getInstance() = INSTANCE
    }

    fun startDelay(time: Long, unit: TimeUnit, recevier: () -> Unit): Disposable =
        Observable.timer(time, unit)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ recevier() }, { it.printStackTrace() })
}
