// Stand-in for KulaKeyboard's PanelType (com.freddy.kulakeyboard.library), written from the app's calls.
package com.freddy.kulakeyboard.library

enum class PanelType { INPUT_MOTHOD, VOICE, EXPRESSION, MORE, NONE }
