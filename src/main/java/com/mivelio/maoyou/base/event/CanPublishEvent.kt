package com.mivelio.maoyou.base.event

/**
 * 能否发表状态改变
 */
class CanPublishEvent
