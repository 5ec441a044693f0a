/*
 * Adds the creation sequence shared by all activities: the context is wrapped for Calligraphy
 * fonts, the activity joins CActivityManager's stack, and the subclass hooks run in a fixed order.
 */
package com.ralrivo.zl.framwork.base.ui

import android.content.Context
import android.os.Bundle
import android.view.Window
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper

abstract class BaseActivity : AbsActivity() {

    protected var activity: BaseActivity? = null

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title feature must be requested before setContentView, and a getContentResource of 0
        // skips setting a layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        onPrepare(savedInstanceState)
        activity = this
        CActivityManager.getInstance().addActivityToStack(activity)

        if (this.getContentResource() != 0)
            setContentView(this.getContentResource())

        setStatusBar()
        setFragmentAnimator()
        onInitView(savedInstanceState)
        onInitData()
        setListener()
        registerEvent()
    }

    override fun onDestroy() {
        super.onDestroy()
        CActivityManager.getInstance().removeActivityFromStack(activity)
    }
}
