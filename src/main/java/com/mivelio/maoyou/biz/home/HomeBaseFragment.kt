/*
 * Keeps the inflated root view across view re-creation, runs the setup hooks once the view exists,
 * and ties subscriptions to one CompositeDisposable. onViewCreated calls onInitView, onInitData,
 * setListeners and registerEvent in that order. Subclasses can therefore rely on their views being
 * bound before data loads and listeners attach. addRxBusEvent and addSubscription feed the same
 * composite, which is cleared when the view or the fragment is destroyed.
 */
package com.mivelio.maoyou.biz.home

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mivelio.maoyou.biz.main.BaseActivity
import com.ralrivo.zl.framwork.base.ui.AbsFragment
import com.ralrivo.zl.framwork.rxbus.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

abstract class HomeBaseFragment : AbsFragment() {
    protected var mActivity: BaseActivity? = null
    private var mSubscriptions: CompositeDisposable? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onInitView(savedInstanceState)
        onInitData()
        setListeners()
        registerEvent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A cached root that still has a parent is detached so it can be returned and attached
        // again. A cached root without a parent is replaced by a fresh inflation, as is a missing
        // one.
        rootView?.run {
            if (parent != null) {
                (parent as ViewGroup).removeView(this)
            } else {
                // A contentResource of -1 falls back to the AbsFragment view instead of inflating
                // a layout.
                this@HomeBaseFragment.rootView = if (contentResource != -1)
                    inflater.inflate(contentResource, container, false) else super.onCreateView(
                    inflater,
                    container,
                    savedInstanceState
                )
            }
        } ?: apply {
            rootView = if (contentResource != -1)
                inflater.inflate(contentResource, container, false) else super.onCreateView(
                inflater,
                container,
                savedInstanceState
            )
        }
        return rootView
    }

    protected open fun registerEvent() {

    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The cast throws ClassCastException if the host activity is not a BaseActivity.
        mActivity = activity as BaseActivity
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared on detach so the fragment holds no reference to an activity it has left.
        this.mActivity = null
    }

    protected fun <T> addRxBusEvent(
        eventType: Class<T>,
        consumer: Consumer<T>
    ) {
        // Events are observed on the main thread, so consumers may touch views directly.
        val subscription =
            RxBus.getDefault().toObservable(eventType).observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer)
        addSubscription(subscription)
    }


    protected fun addSubscription(subscribe: Disposable) {
        // The composite is created lazily, and because clear leaves it usable, subscriptions added
        // after onDestroyView go into the same instance.
        if (mSubscriptions == null) {
            mSubscriptions = CompositeDisposable()
        }
        mSubscriptions!!.add(subscribe)
    }

    override fun onDestroyView() {
        // Subscriptions are cleared with the view, since the hooks add them again on every view creation.
        mSubscriptions?.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Subscriptions are also cleared in onDestroy.
        mSubscriptions?.clear()
        super.onDestroy()
    }

}
