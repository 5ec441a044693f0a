// Stand-in for KulaKeyboard's IInputPanel (com.freddy.kulakeyboard.library), written from the app's calls.
package com.freddy.kulakeyboard.library

/**
 * The input bar. It reports each switch of panel as (new type, previous type, from, to), the
 * vertical offsets (<= 0) that KeyboardHelper animates the bar and the panels through.
 */
interface IInputPanel : IPanel {
    fun onSoftKeyboardOpened()
    fun onSoftKeyboardClosed()
    fun setOnLayoutAnimatorHandleListener(listener: ((PanelType, PanelType, Float, Float) -> Unit)?)
    fun setOnInputStateChangedListener(listener: OnInputPanelStateChangedListener?)
}
