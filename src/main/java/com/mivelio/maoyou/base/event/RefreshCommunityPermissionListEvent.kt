package com.mivelio.maoyou.base.event

/**
 * 刷新群组权限变更
 */
class RefreshCommunityPermissionListEvent
