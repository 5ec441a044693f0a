package com.ralrivo.zl.framwork.base.ui

import android.os.Bundle
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Steps BaseActivity.onCreate runs in order: onPrepare, setContentView(getContentResource()),
 * setStatusBar, setFragmentAnimator, onInitView, onInitData, setListener, registerEvent.
 */
interface IActivity {
    fun onPrepare(savedInstanceState: Bundle?)

    /** Layout of the screen; 0 sets none. */
    fun getContentResource(): Int

    fun setStatusBar()

    fun setFragmentAnimator()

    fun onInitView(savedInstanceState: Bundle?)

    fun onInitData()

    fun setListener()

    fun registerEvent()

    fun <T> addRxBusEvent(eventType: Class<T>, consumer: Consumer<T>)

    fun addSubscription(subscribe: Disposable)
}
