package com.mivelio.maoyou.base.event

import com.mivelio.maoyou.base.model.ImCommunityMsg

/**
 * 接收到公会消息撤回通知
 */
class CommunityMsgRecalledNotifyEvent(var communityMsg: ImCommunityMsg)
