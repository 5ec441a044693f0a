package com.mivelio.maoyou.base.event

import com.mivelio.maoyou.base.model.CommunityBean

/**
 * 选择公会搜索结果
 */
class CommunitySearchSelectEvent(var communityBean: CommunityBean, var inviteCode: String = "", var channelId: Long = 0, var msgId: String = "", var source_id:String = "other")
