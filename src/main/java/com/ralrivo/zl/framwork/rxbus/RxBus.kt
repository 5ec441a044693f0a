package com.ralrivo.zl.framwork.rxbus

import io.reactivex.Flowable
import io.reactivex.processors.FlowableProcessor
import io.reactivex.processors.PublishProcessor

/**
 * App-wide event bus: post(event) reaches every subscriber of toObservable(event's class).
 */
class RxBus private constructor() {
    private val bus: FlowableProcessor<Any> = PublishProcessor.create<Any>().toSerialized()

    fun post(event: Any) {
        bus.onNext(event)
    }

    fun <T> toObservable(eventType: Class<T>): Flowable<T> = bus.ofType(eventType).onBackpressureBuffer()

    companion object {
        private val DEFAULT by lazy { RxBus() }

        @JvmStatic
        fun getDefault(): RxBus = DEFAULT
    }
}
