// Stand-in for KulaKeyboard's IPanel (com.freddy.kulakeyboard.library), written from the app's calls.
package com.freddy.kulakeyboard.library

/** A panel shown in place of the soft keyboard (expressions, more actions). */
interface IPanel {
    fun reset()
    fun getPanelHeight(): Int
    /** Reloads the panel's content; CExpressionPanel2 overrides it, the other panels keep this no-op. */
    fun refreshPanelData() {}
}
