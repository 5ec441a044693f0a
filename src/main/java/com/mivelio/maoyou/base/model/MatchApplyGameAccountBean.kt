package com.mivelio.maoyou.base.model

/**
 * 申请参赛报名
 */
data class MatchApplyGameAccountBean(
    var game_account: String
)
