/*
 * Gives fragments a cached root view, an init sequence that reruns each time the view is created,
 * a typed reference to the host BaseActivity, and RxBus subscriptions that are disposed when the
 * view or the fragment is destroyed.
 */
package com.ralrivo.zl.framwork.base.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrivo.zl.framwork.rxbus.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

abstract class BaseFragment : AbsFragment() {

    var mActivity: BaseActivity? = null
        protected set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A cached root that is still attached to a parent is detached and reused; a cached root
        // without a parent, or no root at all, leads to a fresh inflate. A contentResource of -1
        // falls back to super's view.
        if (rootView != null) {
            if (rootView?.getParent() != null) {
                val parent = rootView!!.getParent() as ViewGroup
                parent.removeView(rootView)
            } else {
                rootView = if (contentResource != -1) inflater.inflate(contentResource, container, false) else super.onCreateView(inflater, container, savedInstanceState)
            }
        } else {
            rootView = if (contentResource != -1) inflater.inflate(contentResource, container, false) else super.onCreateView(inflater, container, savedInstanceState)
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hooks run in this fixed order once the view exists, so each of them can use views
        // from the root.
        onInitView(savedInstanceState)
        onInitData()
        setListeners()
        registerEvent()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The cast throws ClassCastException if the host is not a BaseActivity; onDetach clears
        // the reference, so mActivity is null outside attachment.
        mActivity = activity as BaseActivity
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    protected open fun registerEvent() {

    }

    private var mSubscriptions: CompositeDisposable? = null

    /**
     * RxBus 封装
     *
     * @param <T>
    </T> */
    protected fun <T> addRxBusEvent(eventType: Class<T>, consumer: Consumer<T>) {
        // Unlike the activity version, no subscribeOn is set; only delivery to consumer is moved
        // to the main thread.
        val mSubscription = RxBus.getDefault().toObservable(eventType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer)
        addSubscription(mSubscription)
    }

    /**
     * 收集Rxjava连接订阅
     */
    protected fun addSubscription(subscribe: Disposable) {
        if (mSubscriptions == null)
            mSubscriptions = CompositeDisposable()
        mSubscriptions!!.add(subscribe)
    }

    override fun onDestroyView() {
        // Subscriptions are cleared with the view, since registerEvent runs again on every view creation.
        if (mSubscriptions != null) mSubscriptions!!.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Subscriptions are also cleared in onDestroy.
        if (mSubscriptions != null) mSubscriptions!!.clear()
        super.onDestroy()
    }


}
