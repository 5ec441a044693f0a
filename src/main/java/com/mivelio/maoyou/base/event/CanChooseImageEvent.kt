package com.mivelio.maoyou.base.event

import android.widget.EditText

/**
 * 是否可以选择图片
 */
class CanChooseImageEvent(var isCan: Boolean, var editPosition: Int, val editText: EditText)
