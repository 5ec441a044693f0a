/*
 * Operations for sending text messages and expanding or collapsing the chat input panel.
 */
package com.mivelio.maoyou.biz.chat.im

interface ModuleProxy {
    /**
     * 发送文本消息
     */
    fun sendTextMessage(): Boolean

    /**
     * 显示输入面板
     */
    fun onInputPanelExpand()

    /**
     * 收起输入面板
     */
    fun shouldCollapseInputPanel()
}
