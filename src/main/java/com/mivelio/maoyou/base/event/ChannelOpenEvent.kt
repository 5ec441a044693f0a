package com.mivelio.maoyou.base.event

/**
 * 频道／气泡打开菜单
 */
class ChannelOpenEvent
