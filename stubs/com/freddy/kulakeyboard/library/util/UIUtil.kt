// Stand-in for KulaKeyboard's UIUtil (com.freddy.kulakeyboard.library.util), written from the app's calls.
package com.freddy.kulakeyboard.library.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Focus and soft-keyboard helpers, using the view's context when the given context is null.
 */
object UIUtil {
    fun requestFocus(view: View) {
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
    }

    fun loseFocus(view: View) {
        view.clearFocus()
    }

    fun showSoftInput(context: Context?, view: View) {
        val imm = (context ?: view.context).getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideSoftInput(context: Context?, view: View) {
        val imm = (context ?: view.context).getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
