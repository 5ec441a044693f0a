package com.mivelio.maoyou.base.event

import com.mivelio.maoyou.base.model.ChannelBean
import com.mivelio.maoyou.base.model.CommunityBean

/**
 * 选择公会频道
 */
class ChannelSelectEvent(var channelBean: ChannelBean?, var communityBean: CommunityBean?, var isVisitor: Boolean = false, var unread: Int = 0)
