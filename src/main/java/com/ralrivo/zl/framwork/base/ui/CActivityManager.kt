package com.ralrivo.zl.framwork.base.ui

import android.app.Activity
import java.util.Stack

/**
 * Stack of the live activities (BaseActivity adds itself in onCreate and leaves in onDestroy).
 */
class CActivityManager private constructor() {
    private val activityStack = Stack<Activity>()

    /** The most recently created activity still alive, or null. */
    val topActivityInStack: Activity?
        get() = if (activityStack.isEmpty()) null else activityStack.peek()

    fun addActivityToStack(activity: Activity?) {
        if (activity != null) activityStack.add(activity)
    }

    fun removeActivityFromStack(activity: Activity?) {
        activityStack.remove(activity)
    }

    /** Finishes the top activity. */
    fun finishActivity() {
        topActivityInStack?.let { finishActivity(it) }
    }

    fun finishActivity(activity: Activity?) {
        if (activity == null) return
        activityStack.remove(activity)
        if (!activity.isFinishing) activity.finish()
    }

    companion object {
        private val INSTANCE by lazy { CActivityManager() }

        @JvmStatic
        fun getInstance(): CActivityManager = INSTANCE
    }
}
