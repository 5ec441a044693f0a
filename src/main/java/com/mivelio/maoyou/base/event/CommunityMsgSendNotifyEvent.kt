package com.mivelio.maoyou.base.event

import com.mivelio.maoyou.base.model.ImCommunityMsg

/**
 * 公会消息发送状态改变
 */
class CommunityMsgSendNotifyEvent(var communityMsg: ImCommunityMsg)
