package com.mivelio.maoyou.base.event

/**
 * BOT禁用
 */
class BOTDisableEvent
