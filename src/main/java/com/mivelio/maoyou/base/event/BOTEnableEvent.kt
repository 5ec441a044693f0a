package com.mivelio.maoyou.base.event

/**
 * BOT启用
 */
class BOTEnableEvent
