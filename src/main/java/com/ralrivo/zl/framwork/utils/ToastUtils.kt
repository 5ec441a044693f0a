/*
 * Builds and shows the app's toasts: each public wrapper hands off to a builder in the private
 * ToastPrivate object and calls show() on the result at once. Builders either inflate a layout
 * with a tvMsg TextView or keep the platform's default view. All of them share one context, taken
 * from Utils.getApp() the first time the object is used. The singleToast path keeps its last toast
 * in mToast and cancels it before making the next, so repeated calls replace each other instead of
 * queueing, while every other path creates a fresh Toast. Creating a Toast needs a thread with a
 * Looper, normally the main thread.
 */
package com.ralrivo.zl.framwork.utils

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.ralrivo.zl.framwork.R

fun toast(resId: Int){
    ToastPrivate.getCenterToastByResId(resId,Toast.LENGTH_SHORT).show()
}

fun toast(text: CharSequence){
    ToastPrivate.getCenterToast(text,Toast.LENGTH_SHORT).show()
}

/**
 * Unlike toast, this first cancels whatever toast either singleToast overload showed last, because
 * both use the shared mToast.
 */
fun singleToast(resId: Int){
    ToastPrivate.getCenterSingleToastByResId(resId,Toast.LENGTH_SHORT).show()
}

fun singleToast(text: CharSequence){
    ToastPrivate.getCenterSingleToast(text,Toast.LENGTH_SHORT).show()
}

/**
 * Shows a full-screen toast built from a layout the caller supplies, and binds no text, so the
 * layout must carry its own content.
 */
fun showVToast(layoutId:Int){
    ToastPrivate.getVToast(layoutId).show()
}
fun showVToast(text: CharSequence){
    ToastPrivate.getVToast(text).show()
}

fun showCenterToast(text: CharSequence){
    ToastPrivate.getCenterToast(text).show()
}

fun showSuccessToast(text: CharSequence){
    ToastPrivate.getSuccessToast(text).show()
}

fun showErrorToast(text: CharSequence?){
    ToastPrivate.getErrorToast(text).show()
}
fun showLoadingToast(text: CharSequence){
    ToastPrivate.getLoadingToast(text).show()
}

/** Extension forms, e.g. throwable.msg.showErrorToast(). */
@JvmName("singleToastOf")
fun CharSequence.singleToast() = singleToast(this)

/**
 * The JvmName is required: without it this extension and the top-level singleToast(CharSequence)
 * compile to the same static signature in the file class and clash, and the same holds for the
 * three that follow.
 */
@JvmName("showCenterToastOf")
fun CharSequence.showCenterToast() = showCenterToast(this)

@JvmName("showSuccessToastOf")
fun CharSequence.showSuccessToast() = showSuccessToast(this)

/**
 * A null receiver is accepted and reaches getErrorToast, which shows it as an empty message.
 */
@JvmName("showErrorToastOf")
fun CharSequence?.showErrorToast() = showErrorToast(this)

private object ToastPrivate{
    private val context = Utils.getApp();
    /************************ 单例Toast*********************************************************************************************/
    private var mToast: Toast? = null

    /**
     * 显示自定义居中Toast
     */
    fun getCenterSingleToast(text: CharSequence,duration:Int):Toast {
        mToast?.run {
            cancel()
        }
        // The layout is inflated with no parent, so the layout_ attributes on its root are not
        // applied.
        val view: View = LayoutInflater.from(context).inflate(R.layout.toast_layout_center, null)
        view.findViewById<TextView>(R.id.tvMsg).run {
            setText(text)
        }
        // makeText supplies a toast with the requested duration, but its default view is replaced
        // by the inflated one two lines below, so the text the user sees comes from tvMsg.
        mToast = Toast.makeText(context, text, duration)
        mToast?.setGravity(Gravity.CENTER, 0, 0)
        mToast?.view = view
        // The new toast stays in mToast so that the next singleton call can cancel it.
        return mToast!!
    }
    /**
     * 显示居中的单例Toast
     */
    fun getCenterSingleToastByResId(resId:Int, duration: Int):Toast {
        mToast?.run {
            cancel()
        }
        // This keeps the platform's default view and only centres it, unlike the text overload,
        // which swaps in the custom layout.
        mToast = Toast.makeText(context, resId, duration)
        mToast?.setGravity(Gravity.CENTER, 0, 0)
        return mToast!!
    }

    /**
     * 显示居中的Toast
     * @param text 要显示的文字
     * @param duration 持续显示的时间 Toast.LENGTH_SHORT or Toast.LENGTH_LONG
     */
    fun getCenterToast(text: CharSequence,duration: Int): Toast {
        return Toast.makeText(context, text, duration).apply {
            setGravity(Gravity.CENTER, 0, 0)
        }
    }

    /**
     * 显示居中的Toast
     * @param resId 要显示的文字
     * @param duration 持续显示的时间 Toast.LENGTH_SHORT or Toast.LENGTH_LONG
     */
    fun getCenterToastByResId(resId: Int, duration: Int): Toast {
        return Toast.makeText(context, resId, duration).apply {
            setGravity(Gravity.CENTER, 0, 0)
        }
    }

    /**
     * 显示自定义Toast
     */
    fun getVToast(layoutId: Int):Toast {
        val view: View = LayoutInflater.from(context).inflate(layoutId, null)
        val toast = Toast(context)
        // FILL stretches the toast window across the screen, so where the message appears is
        // decided by the inflated layout; each custom builder below uses this same setup.
        toast.setGravity(Gravity.FILL, 0, 0)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = view
        return toast
    }

    /**
     * 显示自定义Toast
     */
    fun getVToast(text:CharSequence):Toast {
        val view: View = LayoutInflater.from(context).inflate(R.layout.toast_layout, null)
        view.findViewById<TextView>(R.id.tvMsg).run {
            setText(text)
        }
        val toast = Toast(context)
        toast.setGravity(Gravity.FILL, 0, 0)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = view
        return toast
    }

    /**
     * 显示自定义居中Toast
     */
    fun getCenterToast(text:CharSequence):Toast {
        val view: View = LayoutInflater.from(context).inflate(R.layout.toast_layout_center, null)
        view.findViewById<TextView>(R.id.tvMsg).run {
            setText(text)
        }
        val toast = Toast(context)
        toast.setGravity(Gravity.FILL, 0, 0)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = view
        return toast
    }

    /**
     * 显示自定义成功Toast
     */
    fun getSuccessToast(text:CharSequence):Toast {
        val view: View = LayoutInflater.from(context).inflate(R.layout.toast_layout_success, null)
        view.findViewById<TextView>(R.id.tvMsg).run {
            setText(text)
        }
        val toast = Toast(context)
        toast.setGravity(Gravity.FILL, 0, 0)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = view
        return toast
    }
    /**
     * 显示自定义错误Toast
     */
    fun getErrorToast(text:CharSequence?):Toast {
        val view: View = LayoutInflater.from(context).inflate(R.layout.toast_layout_error, null)
        view.findViewById<TextView>(R.id.tvMsg).run {
            // A null text is replaced with an empty string before it is bound.
            setText(text?:"")
        }
        val toast = Toast(context)
        toast.setGravity(Gravity.FILL, 0, 0)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = view
        return toast
    }
    /**
     * 显示自定义Loading Toast
     */
    fun getLoadingToast(text:CharSequence):Toast {
        val view: View = LayoutInflater.from(context).inflate(R.layout.toast_layout_error, null)
        view.findViewById<TextView>(R.id.tvMsg).run {
            setText(text)
        }
        val toast = Toast(context)
        toast.setGravity(Gravity.FILL, 0, 0)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = view
        return toast
    }

}
