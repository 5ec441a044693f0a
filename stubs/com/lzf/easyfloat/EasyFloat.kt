// Stand-in for EasyFloat (com.lzf.easyfloat), written from the app's calls.
package com.lzf.easyfloat

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import java.lang.ref.WeakReference

/**
 * In-app floating views (no overlay permission): each float, keyed by tag, is added to the decor
 * view of the resumed activity and moves along to every activity the user opens. It can be dragged;
 * with SidePattern.RESULT_HORIZONTAL it snaps to the nearer side when released.
 */
object EasyFloat {
    private const val DEFAULT_TAG = "default"
    private val floats = mutableMapOf<String, FloatWindow>()
    private var resumed: WeakReference<Activity>? = null
    private var tracking = false

    fun with(context: Context): Builder {
        if (context is Activity) resumed = WeakReference(context)
        if (!tracking) {
            tracking = true
            (context.applicationContext as Application).registerActivityLifecycleCallbacks(Tracker)
            if (resumed?.get() == null) findResumedActivity()?.let { resumed = WeakReference(it) }
        }
        return Builder(context)
    }

    fun isShow(tag: String? = null): Boolean = floats.containsKey(tag ?: DEFAULT_TAG)

    fun dismiss(tag: String? = null) {
        floats.remove(tag ?: DEFAULT_TAG)?.let {
            it.detach()
            it.onDismiss?.invoke()
        }
    }

    class CallbackBuilder {
        internal var onDismiss: (() -> Unit)? = null

        fun dismiss(action: () -> Unit) {
            onDismiss = action
        }
    }

    class Builder internal constructor(private val context: Context) {
        private var tag: String? = null
        private var gravity = android.view.Gravity.START or android.view.Gravity.TOP
        private var offsetX = 0
        private var offsetY = 0
        private var sidePattern = SidePattern.DEFAULT
        private var layoutId = 0
        private var invokeView: ((View) -> Unit)? = null
        private var callbacks: CallbackBuilder? = null

        fun setTag(tag: String?) = apply { this.tag = tag }

        /**
         * The pattern is ignored, so every float here is an in-app view that follows the resumed
         * activity, whereas EasyFloat's system-wide patterns show an overlay window that needs the
         * overlay permission.
         */
        fun setShowPattern(showPattern: ShowPattern) = this

        /** gravity within the window, then offsets in px from that position. */
        fun setGravity(gravity: Int, offsetX: Int = 0, offsetY: Int = 0) = apply {
            this.gravity = gravity
            this.offsetX = offsetX
            this.offsetY = offsetY
        }

        fun setSidePattern(sidePattern: SidePattern) = apply { this.sidePattern = sidePattern }

        fun setLayout(layoutId: Int, invokeView: ((View) -> Unit)? = null) = apply {
            this.layoutId = layoutId
            this.invokeView = invokeView
        }

        /**
         * Only the dismiss callback is kept; EasyFloat's other callbacks, such as the create
         * result and the drag events, are never called in this stub.
         */
        fun registerCallback(builder: CallbackBuilder.() -> Unit) = apply { callbacks = CallbackBuilder().apply(builder) }

        /** Replaces a float with the same tag; shows at once if an activity is resumed, else on the next resume. */
        fun show() {
            val key = tag ?: DEFAULT_TAG
            // A float with the same tag is replaced here, while EasyFloat refuses to create a
            // float whose tag is already in use.
            floats.remove(key)?.detach()
            val window = FloatWindow(context.applicationContext, sidePattern, gravity, offsetX, offsetY)
            window.onDismiss = callbacks?.onDismiss
            val content = LayoutInflater.from(context).inflate(layoutId, window.container, false)
            window.container.addView(content)
            invokeView?.invoke(content)
            floats[key] = window
            resumed?.get()?.let { window.attach(it) }
        }
    }

    internal class FloatWindow(
        context: Context, private val side: SidePattern,
        private val gravity: Int, offsetX: Int, offsetY: Int
    ) {
        var onDismiss: (() -> Unit)? = null
        val container: FrameLayout = DragLayout(context).apply {
            translationX = offsetX.toFloat()
            translationY = offsetY.toFloat()
        }

        fun attach(activity: Activity) {
            val decor = activity.window.decorView as? ViewGroup ?: return
            if (container.parent === decor) return
            detach()
            decor.addView(container, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity))
        }

        fun detach() {
            (container.parent as? ViewGroup)?.removeView(container)
        }

        @SuppressLint("ViewConstructor")
        private inner class DragLayout(context: Context) : FrameLayout(context) {
            private val slop = ViewConfiguration.get(context).scaledTouchSlop
            private var downX = 0f
            private var downY = 0f
            private var startTx = 0f
            private var startTy = 0f
            private var dragging = false

            override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
                when (ev.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        downX = ev.rawX; downY = ev.rawY
                        startTx = translationX; startTy = translationY
                        dragging = false
                    }
                    MotionEvent.ACTION_MOVE ->
                        if (Math.abs(ev.rawX - downX) > slop || Math.abs(ev.rawY - downY) > slop) dragging = true
                }
                return dragging
            }

            @SuppressLint("ClickableViewAccessibility")
            override fun onTouchEvent(ev: MotionEvent): Boolean {
                when (ev.actionMasked) {
                    MotionEvent.ACTION_DOWN -> onInterceptTouchEvent(ev)
                    MotionEvent.ACTION_MOVE -> {
                        translationX = startTx + ev.rawX - downX
                        translationY = startTy + ev.rawY - downY
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        dragging = false
                        val parent = parent as? View
                        // Only RESULT_HORIZONTAL snaps here; EasyFloat's other side patterns, such
                        // as sticking to one edge, all act like a free drag in this stub.
                        if (side == SidePattern.RESULT_HORIZONTAL && parent != null) {
                            val center = left + translationX + width / 2f
                            val target = if (center < parent.width / 2f) -left.toFloat() else (parent.width - right).toFloat()
                            animate().translationX(target).setDuration(200).start()
                        }
                    }
                }
                return true
            }
        }
    }

    private object Tracker : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            resumed = WeakReference(activity)
            floats.values.forEach { it.attach(activity) }
        }

        override fun onActivityDestroyed(activity: Activity) {
            floats.values.forEach { if (it.container.parent === activity.window.decorView) it.detach() }
            if (resumed?.get() === activity) resumed = null
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }

    /** Best effort for the first show from an application context: the framework's resumed activity. */
    private fun findResumedActivity(): Activity? = try {
        val atClass = Class.forName("android.app.ActivityThread")
        val thread = atClass.getMethod("currentActivityThread").invoke(null)
        val records = atClass.getDeclaredField("mActivities").apply { isAccessible = true }.get(thread) as Map<*, *>
        records.values.firstNotNullOfOrNull { r ->
            val c = r!!.javaClass
            val paused = c.getDeclaredField("paused").apply { isAccessible = true }.getBoolean(r)
            if (paused) null else c.getDeclaredField("activity").apply { isAccessible = true }.get(r) as? Activity
        }
    } catch (e: Throwable) {
        null
    }
}
