/*
 * Provides shared activity behavior: a status bar style, fragment transition animations, RxBus
 * subscriptions collected into one CompositeDisposable, a single loading dialog, soft-keyboard
 * detection, and forwarding of activity results to nested fragments. Subscriptions and the dialog
 * live until onDestroy, which disposes the subscriptions, hides the keyboard and dismisses the
 * dialog before calling super. The hooks onPrepare and registerEvent are empty here so that
 * subclasses can override them.
 */
package com.ralrivo.zl.framwork.base.ui

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.ralrivo.zl.framwork.R
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.KeyboardUtils
import com.ralrivo.zl.framwork.utils.loading.LoadingDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import me.yokeyword.fragmentation.SupportActivity
import me.yokeyword.fragmentation.SupportHelper
import me.yokeyword.fragmentation.anim.FragmentAnimator

abstract class AbsActivity : SupportActivity(), IActivity {

    private var loadingDialog: LoadingDialog? = null
    private var TAG = "BaseFragmentActivity"
    private var mSubscriptions: CompositeDisposable? = null

    override fun onPrepare(savedInstanceState: Bundle?) {

    }

    override fun setStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.main_bg_color)
                .statusBarDarkFont(false, 0.2f)
                .navigationBarDarkIcon(false, 0.2f)
                .init()
    }

    override fun setFragmentAnimator() {
        fragmentAnimator = FragmentAnimator(R.anim.h_fragment_enter, R.anim.h_fragment_exit,
                R.anim.h_fragment_pop_enter, R.anim.h_fragment_pop_exit)
    }

    override fun registerEvent() {

    }

    override fun onDestroy() {
        // clear disposes every collected subscription; it is skipped when no event was ever added,
        // since the composite is created lazily.
        if (mSubscriptions != null) mSubscriptions!!.clear()

        if (KeyboardUtils.isSoftShowing(this)) {
            val inputMethodManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(window.decorView.windowToken, 0)
        }

        if (loadingDialog != null) loadingDialog!!.dismiss()

        super.onDestroy()
    }

    /**
     * RxBus 封装
     *
     * @param <T>
    </T> */
    override fun <T> addRxBusEvent(eventType: Class<T>, consumer: Consumer<T>) {
        // Events of eventType are subscribed on the io scheduler and delivered to consumer on the
        // main thread; the disposable is kept so that onDestroy ends the subscription.
        val mSubscription = RxBus.getDefault().toObservable(eventType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer)
        addSubscription(mSubscription)
    }

    /**
     * 收集Rxjava连接订阅
     *
     * @param subscribe
     */
    override fun addSubscription(subscribe: Disposable) {
        // The composite is created on first use, so an activity that never subscribes never
        // allocates one.
        if (mSubscriptions == null)
            mSubscriptions = CompositeDisposable()
        mSubscriptions!!.add(subscribe)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val fragmentManager = supportFragmentManager
        // Each top-level fragment receives the result, and handleResult walks its children too,
        // before super handles it for the activity itself.
        val size = fragmentManager.fragments.size

        for (i in 0 until size) {
            val fragment = fragmentManager.fragments[i]
            if (fragment != null) {
                handleResult(fragment, requestCode, resultCode, data)
            } else {
                Log.w(TAG, "Activity result no fragment exists for index: 0x" + Integer.toHexString(requestCode))
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Depth-first: the fragment gets the result first, then each child fragment recursively, so a
     * fragment nested two levels deep is reached through its parent. A fragment with no children
     * only logs a warning.
     */
    private fun handleResult(fragment: Fragment, requestCode: Int, resultCode: Int, data: Intent?) {
        fragment.onActivityResult(requestCode, resultCode, data)
        Log.e(TAG, TAG)
        val childFragment = fragment.childFragmentManager.fragments
        if (childFragment.isNotEmpty()) {
            for (it in childFragment) {
                handleResult(it, requestCode, resultCode, data)
            }
        } else {
            Log.w(TAG, "Activity result no fragment exists for index: 0x" + Integer.toHexString(requestCode))
        }
    }

    /**
     * 不调用 super，不保存实例状态
     *
     * @param outState
     */
    override fun onSaveInstanceState(outState: Bundle) {

    }

    override fun onBackPressedSupport() {
        // 隐藏软键盘
        if (isSoftShowing) {
            SupportHelper.hideSoftInput(window.decorView)
        }

        super.onBackPressedSupport()
    }

    /**
     * whether the touch is outside the EditText while the soft keyboard is showing
     *
     * @param v          the view
     * @param event      the event
     * @return the boolean
     */
    protected fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        // Only vertical bounds are tested. With the EditText's top at y=300 and height 100, a
        // touch at y=450 or y=250 returns true and one at y=350 returns false. Any view that is
        // not an EditText, or a hidden keyboard, gives false.
        if (v != null && v is EditText && isSoftShowing) {
            val leftTop = intArrayOf(0, 0)
            v.getLocationInWindow(leftTop)

            val top = leftTop[1]
            val bottom = top + v.height

            return event.y <= top || event.y >= bottom
        }
        return false
    }

    /**
     * show loading
     *
     * @return the loading dialog
     */
    fun showLoading(): LoadingDialog {
        // Each call dismisses the held dialog before replacing it, so dismissLoading and onDestroy
        // only ever have the latest one to dismiss.
        if (loadingDialog != null) loadingDialog!!.dismiss()
        loadingDialog = LoadingDialog.create(this).show()
        return loadingDialog!!
    }

    /**
     * show loading
     *
     * @return the loading dialog
     */
    fun showLoading(text: String): LoadingDialog {
        if (loadingDialog != null) loadingDialog!!.dismiss()
        // The label is set on the builder before show, and the previous dialog is dismissed first,
        // as in showLoading().
        loadingDialog = LoadingDialog.create(this).setLabel(text).show()
        return loadingDialog!!
    }

    /**
     * dismiss loading dialog
     */
    fun dismissLoading() {
        if (loadingDialog != null) loadingDialog!!.dismiss()
    }

    /**
     * whether the keyboard is showing
     *
     * @return is keyboard showing
     */
    protected val isSoftShowing: Boolean
        get() {

            // The keyboard counts as showing when the gap between the decor view's height and the
            // visible frame's bottom is more than the navigation bar. For example, a 2340 px decor
            // view, a visible bottom of 1500 and a 126 px bar give 714, so true; with a bottom of
            // 2214 the result is 0, so false.
            val screenHeight = this.window.decorView.height

            val rect = Rect()

            this.window.decorView.getWindowVisibleDisplayFrame(rect)

            return screenHeight - rect.bottom - softButtonsBarHeight != 0
        }

    private val softButtonsBarHeight: Int
        get() {
            val metrics = DisplayMetrics()

            windowManager.defaultDisplay.getMetrics(metrics)

            val usableHeight = metrics.heightPixels

            windowManager.defaultDisplay.getRealMetrics(metrics)

            val realHeight = metrics.heightPixels

            // The navigation bar height is the real display height minus the usable height, e.g.
            // 2340 - 2214 = 126; when the two are equal it is 0.
            return if (realHeight > usableHeight) realHeight - usableHeight else 0
        }
}
