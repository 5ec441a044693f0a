package com.mivelio.maoyou.base.event

/**
 * 刷新频道列表
 */
class RefreshChannelListEvent
