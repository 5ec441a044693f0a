package com.mivelio.maoyou.base.event

/**
 * 定位到某条消息
 */
class CommunityMsgLocatingEvent(var communityId: Long, var channelId: Long = 0, var msgId: String = "", var source_id:String = "other")
