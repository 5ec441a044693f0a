package com.mivelio.maoyou.base.event

/**
 * DrawerView打开
 */
class DrawerOpenEvent(var isDrawerOpen: Boolean = false)
