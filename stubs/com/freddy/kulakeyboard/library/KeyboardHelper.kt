// Stand-in for KulaKeyboard's KeyboardHelper (com.freddy.kulakeyboard.library), written from the app's calls.
package com.freddy.kulakeyboard.library

import android.animation.ValueAnimator
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Ties the chat input bar to the soft keyboard and the expression/more panels. The window should
 * use SOFT_INPUT_ADJUST_NOTHING and the panels sit just below the input bar (below the root's
 * bottom edge): on each switch reported by the input panel, the bar and both panels are moved up
 * by the reported offset (keyboard or panel height) in 200 ms, the chosen panel is made visible,
 * and with setScrollBodyLayout(true) the list gets that much bottom padding and scrolls to its
 * end. Keyboard open/close comes from a KeyboardStatePopupWindow on the root layout.
 */
class KeyboardHelper {
    interface OnKeyboardStateListener {
        fun onOpened(keyboardHeight: Int)
        fun onClosed()
    }

    companion object {
        @JvmStatic var keyboardHeight = 0
        @JvmStatic var inputPanelHeight = 0
        @JvmStatic var expressionPanelHeight = 0
        @JvmStatic var morePanelHeight = 0
    }

    private var activity: Activity? = null
    private var rootLayout: ViewGroup? = null
    private var recyclerView: RecyclerView? = null
    private var inputPanel: IInputPanel? = null
    private var expressionPanel: IPanel? = null
    private var morePanel: IPanel? = null
    private var scrollBodyLayout = false
    private var keyboardStateListener: OnKeyboardStateListener? = null
    private var statePopup: KeyboardStatePopupWindow? = null
    private var animator: ValueAnimator? = null

    fun init(activity: Activity): KeyboardHelper = apply { this.activity = activity }

    fun bindRootLayout(root: ViewGroup): KeyboardHelper = apply {
        rootLayout = root
        statePopup?.dismiss()
        statePopup = KeyboardStatePopupWindow(activity ?: root.context as Activity, root).apply {
            setOnKeyboardStateListener(object : KeyboardStatePopupWindow.OnKeyboardStateListener {
                override fun onOpened(keyboardHeight: Int) {
                    KeyboardHelper.keyboardHeight = keyboardHeight
                    inputPanelHeight = keyboardHeight
                    keyboardStateListener?.onOpened(keyboardHeight)
                    refreshPanelHeights()
                    inputPanel?.onSoftKeyboardOpened()
                }

                override fun onClosed() {
                    inputPanel?.onSoftKeyboardClosed()
                    keyboardStateListener?.onClosed()
                }
            })
        }
    }

    fun bindRecyclerView(recyclerView: RecyclerView): KeyboardHelper = apply { this.recyclerView = recyclerView }

    fun bindInputPanel(panel: IInputPanel): KeyboardHelper = apply {
        inputPanel = panel
        panel.setOnLayoutAnimatorHandleListener { type, lastType, from, to -> move(type, lastType, from, to) }
    }

    fun bindExpressionPanel(panel: IPanel): KeyboardHelper = apply {
        expressionPanel = panel
        expressionPanelHeight = panel.getPanelHeight()
    }

    fun bindMorePanel(panel: IPanel): KeyboardHelper = apply {
        morePanel = panel
        morePanelHeight = panel.getPanelHeight()
    }

    /** Passed on to the input panel, which reports which panel the user opened. */
    fun bindMorePanelStateChangedListener(listener: OnInputPanelStateChangedListener): KeyboardHelper = apply {
        inputPanel?.setOnInputStateChangedListener(listener)
    }

    fun setScrollBodyLayout(scroll: Boolean): KeyboardHelper = apply { scrollBodyLayout = scroll }

    /** A height saved from an earlier run, used until the keyboard is measured (ignored if <= 0). */
    fun setKeyboardHeight(height: Int): KeyboardHelper = apply {
        if (height > 0) {
            keyboardHeight = height
            inputPanelHeight = height
        }
        refreshPanelHeights()
    }

    fun setOnKeyboardStateListener(listener: OnKeyboardStateListener?): KeyboardHelper = apply {
        keyboardStateListener = listener
    }

    /** Closes keyboard and panels (each panel animates/hides itself). */
    fun reset() {
        inputPanel?.reset()
        expressionPanel?.reset()
        morePanel?.reset()
    }

    fun release() {
        animator?.cancel()
        statePopup?.dismiss()
        statePopup = null
        inputPanel?.setOnLayoutAnimatorHandleListener(null)
        inputPanel?.setOnInputStateChangedListener(null)
        keyboardStateListener = null
        activity = null
    }

    private fun refreshPanelHeights() {
        expressionPanel?.let { expressionPanelHeight = it.getPanelHeight() }
        morePanel?.let { morePanelHeight = it.getPanelHeight() }
    }

    private fun move(type: PanelType, lastType: PanelType, from: Float, to: Float) {
        animator?.cancel() // before showing the new panel: a cancelled run hides the others at its end
        val expression = expressionPanel as? View
        val more = morePanel as? View
        when (type) {
            PanelType.EXPRESSION -> expression?.visibility = View.VISIBLE
            PanelType.MORE -> more?.visibility = View.VISIBLE
            else -> {}
        }
        val movers = listOfNotNull(inputPanel as? View, expression, more)
        animator = ValueAnimator.ofFloat(from, to).apply {
            duration = 200
            addUpdateListener { a -> movers.forEach { it.translationY = a.animatedValue as Float } }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    if (type != PanelType.EXPRESSION) expression?.visibility = View.GONE
                    if (type != PanelType.MORE) more?.visibility = View.GONE
                    if (scrollBodyLayout) recyclerView?.let { rv ->
                        rv.setPadding(rv.paddingLeft, rv.paddingTop, rv.paddingRight, (-to).toInt().coerceAtLeast(0))
                        val count = rv.adapter?.itemCount ?: 0
                        if (count > 0 && type != PanelType.NONE) rv.scrollToPosition(count - 1)
                    }
                }
            })
            start()
        }
    }
}
