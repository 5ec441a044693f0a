package com.mivelio.maoyou.common.dialog

/**
 * Broadcast actions of the IM chat messages.
 */
object ImChatMsgManager {
    /** Sent after leaving a community: reload the community list and go back home. */
    const val ACTION_COMMUNITY_LIST_REFRESH_AND_JUMP_HOME = "com.mivelio.maoyou.action.COMMUNITY_LIST_REFRESH_AND_JUMP_HOME"
}
