/*
 * Declares a callback with no arguments, run when a share action is clicked.
 */
package com.mivelio.maoyou.base.custominterface

/**
 * 描述         自定义分享点击监听器
 */
interface ShareClickListener {

    fun onShareClick()
}
