package com.mivelio.maoyou.base.event

/**
 * 刷新群组列表header
 */
class RefreshCommunityTabsEvent
