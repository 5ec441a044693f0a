package com.mivelio.maoyou.base.event

/**
 * 有权限成员加入
 */
class RefreshChannelAuthMemberAddEvent()
