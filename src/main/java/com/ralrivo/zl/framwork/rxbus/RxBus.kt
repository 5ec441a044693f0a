package com.ralrivo.zl.framwork.rxbus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * App-wide event bus: post(event) reaches every subscriber of toObservable(event's class).
 */
class RxBus private constructor() {
    private val bus: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    fun post(event: Any) {
        bus.onNext(event)
    }

    fun <T> toObservable(eventType: Class<T>): Observable<T> = bus.ofType(eventType)

    companion object {
        private val DEFAULT by lazy { RxBus() }

        @JvmStatic
        fun getDefault(): RxBus = DEFAULT
    }
}
