package com.mivelio.maoyou.base.model

/**
 * 保存最新卡牌信息
 */
data class MatchCRCardSaveBean(
    var type: String,
    var nickname: String,
    var cards: List<String>
)
