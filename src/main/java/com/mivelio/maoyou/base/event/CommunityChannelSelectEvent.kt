package com.mivelio.maoyou.base.event

/**
 * 公会频道选择事件
 */
class CommunityChannelSelectEvent(var channelId:Long)
