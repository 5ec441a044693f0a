// Stand-in for the (forked) KulaKeyboard's OnMorePanelClickListener (com.freddy.kulakeyboard.library), written from the app's calls.
package com.freddy.kulakeyboard.library

interface OnMorePanelClickListener {
    fun onPhotoClick()
    fun onFileClick()
    fun onCangpinClick()
}
