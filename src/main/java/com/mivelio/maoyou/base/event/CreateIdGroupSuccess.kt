package com.mivelio.maoyou.base.event

/**
 * 创建ID群成功或更新ID群成功时发送该消息
 * 创建或更新成功，刷新ID群列表数据
 */
class CreateIdGroupSuccess
