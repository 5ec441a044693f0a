package com.mivelio.maoyou.base.event

import com.mivelio.maoyou.base.model.ImLetterMsg

/**
 * 接收到私信消息撤回通知
 */
class LetterMsgRecalledNotifyEvent(var msg: ImLetterMsg)
