package com.mivelio.maoyou.base.event

import com.mivelio.maoyou.base.model.GeTuiBean

/**
 * 接收私信事件
 */
class ReceiveLetterEvent(var bean: GeTuiBean)
