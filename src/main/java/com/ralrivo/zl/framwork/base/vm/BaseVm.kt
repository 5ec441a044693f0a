package com.ralrivo.zl.framwork.base.vm

import android.content.Context
import androidx.lifecycle.ViewModel
import com.ralrivo.zl.framwork.utils.Utils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * ViewModel whose request subscriptions are disposed in onCleared.
 */
open class BaseVm : ViewModel() {
    private val mSubscriptions = CompositeDisposable()

    /** Application context, for work that must not hold a screen. */
    val context: Context
        get() = Utils.getApp()

    fun addSubscription(subscribe: Disposable) {
        mSubscriptions.add(subscribe)
    }

    override fun onCleared() {
        mSubscriptions.clear()
        super.onCleared()
    }
}
