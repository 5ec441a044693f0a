package com.mivelio.maoyou.base.event

import com.mivelio.maoyou.base.model.ImLetterMsg

/**
 * 私信消息发送状态改变
 */
class LetterMsgSendNotifyEvent(var msg: ImLetterMsg)
