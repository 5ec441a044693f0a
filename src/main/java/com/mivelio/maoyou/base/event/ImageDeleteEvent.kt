package com.mivelio.maoyou.base.event

/**
 * 图片删除通知
 */
class ImageDeleteEvent
