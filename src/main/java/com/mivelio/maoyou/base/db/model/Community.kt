package com.mivelio.maoyou.base.db.model

/**
 * The community a user last entered. DatabaseManager keeps one per user.
 */
class Community {
    var id: Long = 0
    var userId: Long = 0
    var communityId: Long = 0
}
