package com.mivelio.maoyou.base.event

import com.torvenia.mgs.im.sdk.model.letter.ImLetterMsgIllegalNotify

/**
 * IM接收到私信非法消息
 */
class ImLetterMsgIllegalEvent(var msg: ImLetterMsgIllegalNotify)
