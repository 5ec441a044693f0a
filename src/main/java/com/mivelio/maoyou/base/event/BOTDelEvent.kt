package com.mivelio.maoyou.base.event

/**
 * BOT删除通知
 */
class BOTDelEvent
