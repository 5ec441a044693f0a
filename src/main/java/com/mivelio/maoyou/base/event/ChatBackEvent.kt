package com.mivelio.maoyou.base.event

/**
 * 从公会频道中返回到聊天界面
 */
class ChatBackEvent(var isChatBack: Boolean = false)
