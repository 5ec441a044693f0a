/*
 * Creates threads whose task first sets an Android thread priority, then runs the submitted
 * runnable.
 */
package com.ralrivo.zl.framwork.core

import android.os.Process
import java.util.concurrent.ThreadFactory

/**
 * Desc: 自定义线程优先级的线程工厂
 */
class PriorityThreadFactory(private val mThreadPriority: Int) :
    ThreadFactory {
    override fun newThread(runnable: Runnable): Thread {
        val wrapperRunnable = Runnable {
            try {
                // Runs on the new thread, so the priority applies to that thread; any failure is
                // ignored and the task still runs.
                Process.setThreadPriority(mThreadPriority)
            } catch (t: Throwable) {
                // 设置优先级失败时仍以默认优先级运行
            }
            runnable.run()
        }
        return Thread(wrapperRunnable)
    }
}
