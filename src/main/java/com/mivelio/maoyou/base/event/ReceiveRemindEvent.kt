package com.mivelio.maoyou.base.event

import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgAtNotify

/**
 * 接收提醒事件
 */
class ReceiveRemindEvent(var bean: ImCmnMsgAtNotify)
