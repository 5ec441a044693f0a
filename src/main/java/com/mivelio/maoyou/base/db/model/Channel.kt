package com.mivelio.maoyou.base.db.model

/**
 * The channel a user last opened in a community. DatabaseManager keeps one per user and community.
 */
class Channel {
    var id: Long = 0
    var userId: Long = 0
    var communityId: Long = 0
    var channelId: Long = 0
}
