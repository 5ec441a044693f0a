package com.mivelio.maoyou.base.model

/**
 * 申请参赛报名
 */
data class MatchCRApplyBean(
        var game_account: String,
        var secret: String,
        var warband_id: String? = null
)
