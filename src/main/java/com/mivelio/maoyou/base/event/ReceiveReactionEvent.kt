package com.mivelio.maoyou.base.event

import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgReactNotify

/**
 * 接收回应事件
 */
class ReceiveReactionEvent(var bean: ImCmnMsgReactNotify)
