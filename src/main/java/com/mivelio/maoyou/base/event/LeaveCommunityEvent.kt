package com.mivelio.maoyou.base.event

/**
 * 离开公会给EventBus
 */
class LeaveCommunityEvent(var communityId: Long)
