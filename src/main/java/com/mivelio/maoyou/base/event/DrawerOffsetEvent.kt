package com.mivelio.maoyou.base.event

/**
 * DrawerView拖动位置
 */
class DrawerOffsetEvent(var slideOffset: Float = 0f)
