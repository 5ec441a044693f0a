package com.mivelio.maoyou.base.event

import com.mivelio.maoyou.base.model.ChannelBean

/**
 * 频道清理
 */
class ChannelClearEvent(var channelBean: ChannelBean?)
