// Stand-in for KulaKeyboard's OnInputPanelStateChangedListener (com.freddy.kulakeyboard.library), written from the app's calls.
package com.freddy.kulakeyboard.library

interface OnInputPanelStateChangedListener {
    fun onShowVoicePanel()
    fun onShowInputMethodPanel()
    fun onShowExpressionPanel()
    fun onShowMorePanel()
}
