/*
 * Swaps which view occupies the content view's slot in its parent. show removes the current
 * occupant and inserts the requested view at the same index with the content view's layout params,
 * so position and sizing carry over. Loading, empty and error views are built on first use and
 * cached. Custom layouts are cached per layout id. Clicks go to the builder's listener, which may
 * be null.
 */
package com.ralrivo.zl.component.statuslayout

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.LayoutRes

/**
 * Swaps a content view, in its parent and with its layout params, for a loading, empty, error or
 * custom layout; showSuccessLayout puts the content back.
 */
class StatusLayoutManager private constructor(private val builder: Builder) {
    private val contentLayout = builder.contentLayout
    private val context: Context = contentLayout.context
    /**
     * Starts as the content view, which must already have a parent, or show changes nothing.
     */
    private var currentLayout: View = contentLayout
    private var loadingLayout: View? = null
    private var emptyLayout: View? = null
    private var errorLayout: View? = null
    private val customLayouts = HashMap<Int, View>()

    fun showSuccessLayout() = show(contentLayout)

    /**
     * On the first call, builds a ProgressBar wrapped in a centered vertical LinearLayout and
     * keeps it for later calls.
     */
    fun showLoadingLayout() = show(loadingLayout ?: ProgressBar(context).let { centered(it) }.also { loadingLayout = it })

    fun showEmptyLayout() {
        // A nonzero emptyLayoutId takes precedence over the default text-and-image layout.
        // Whichever view is built is cached, so builder changes made after the first call have no
        // effect.
        val layout = emptyLayout ?: (if (builder.emptyLayoutId != 0) inflate(builder.emptyLayoutId) else defaultLayout(builder.defaultEmptyImg, builder.defaultEmptyText))
            .also { emptyLayout = it }
        layout.setOnClickListener { builder.listener?.onEmptyChildClick(it) }
        show(layout)
    }

    fun showErrorLayout() {
        // The error view is the default layout with fixed text and image id 0, which means no
        // image.
        val layout = errorLayout ?: defaultLayout(0, "加载失败，点击重试").also { errorLayout = it }
        layout.setOnClickListener { builder.listener?.onErrorChildClick(it) }
        show(layout)
    }

    /** Shows layoutId; a click on a view with one of clickIds goes to onCustomerChildClick. */
    @JvmOverloads
    fun showCustomLayout(@LayoutRes layoutId: Int, clickIds: IntArray = IntArray(0)) {
        // Inflated once per layout id; click ids are bound again on every call, and any id not
        // found in the layout is skipped.
        val layout = customLayouts.getOrPut(layoutId) { inflate(layoutId) }
        clickIds.forEach { id ->
            layout.findViewById<View>(id)?.setOnClickListener { builder.listener?.onCustomerChildClick(it) }
        }
        show(layout)
    }

    private fun show(layout: View) {
        // Showing the view already in the slot does nothing.
        if (layout === currentLayout) return
        val parent = currentLayout.parent as? ViewGroup ?: return
        val index = parent.indexOfChild(currentLayout)
        parent.removeViewAt(index)
        (layout.parent as? ViewGroup)?.removeView(layout)
        // For example, if the content sits at index 2, the loading view replaces it at 2, and
        // showSuccessLayout later puts the content back at 2.
        parent.addView(layout, index, contentLayout.layoutParams)
        currentLayout = layout
    }

    private fun inflate(@LayoutRes id: Int): View =
        LayoutInflater.from(context).inflate(id, contentLayout.parent as? ViewGroup, false)

    private fun centered(child: View): View = LinearLayout(context).apply {
        gravity = Gravity.CENTER
        orientation = LinearLayout.VERTICAL
        addView(child)
    }

    private fun defaultLayout(imgRes: Int, text: String?): View {
        val layout = centered(TextView(context).apply { this.text = text ?: "" }) as LinearLayout
        // Index 0 puts the image above the text in the vertical layout.
        if (imgRes != 0) layout.addView(ImageView(context).apply { setImageResource(imgRes) }, 0)
        return layout
    }

    class Builder(val contentLayout: View) {
        internal var defaultEmptyText: String? = "暂无数据"
        internal var defaultEmptyImg = 0
        internal var emptyLayoutId = 0
        internal var listener: OnStatusChildClickListener? = null

        fun setDefaultEmptyText(text: String?) = apply { defaultEmptyText = text }

        /** 0 shows no image. */
        fun setDefaultEmptyImg(resId: Int) = apply { defaultEmptyImg = resId }

        /** A layout replacing the default empty layout. */
        fun setEmptyLayout(@LayoutRes layoutId: Int) = apply { emptyLayoutId = layoutId }

        fun setOnStatusChildClickListener(listener: OnStatusChildClickListener?) = apply { this.listener = listener }

        fun build() = StatusLayoutManager(this)
    }
}
