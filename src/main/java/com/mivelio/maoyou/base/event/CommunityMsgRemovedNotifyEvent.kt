package com.mivelio.maoyou.base.event

import com.mivelio.maoyou.base.model.ImCommunityMsg

/**
 * 接收到公会消息删除通知
 */
class CommunityMsgRemovedNotifyEvent(var communityMsg: ImCommunityMsg)
