package com.mivelio.maoyou.base.event

/**
 * DrawerView公会频道打开
 */
class DrawerChannelOpenEvent(var isChannelOpen: Boolean = true)
