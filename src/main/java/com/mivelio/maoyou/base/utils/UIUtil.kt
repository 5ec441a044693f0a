/*
 * Static helpers that give a view focus and show or hide the soft keyboard; both keyboard calls
 * look up InputMethodManager from the given context each time they run.
 */
package com.mivelio.maoyou.base.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Focus and soft keyboard helpers for input fields.
 */
object UIUtil {

    @JvmStatic
    fun requestFocus(view: View) {
        // Makes the view focusable in both modes first, because requestFocus does nothing for a
        // view that cannot take focus.
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
    }

    @JvmStatic
    fun loseFocus(view: View) {
        view.clearFocus()
    }

    @JvmStatic
    fun showSoftInput(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hideSoftInput(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard through the view's window token, so the view needs to be attached to
        // a window.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
