package com.mivelio.maoyou.common.dialog

import com.mivelio.maoyou.base.utils.CommunityCacheUtils
import com.ralrivo.zl.framwork.utils.sp.SPFactory

/**
 * Keeps the locally cached community data in step with what the server reports.
 */
class ServerMessageManager private constructor() {

    /**
     * Drops a community the user has left from the cached list and forgets the cached profile of
     * the user in it.
     */
    fun deleteCommunity(communityId: Long) {
        val list = CommunityCacheUtils.getCommunityList().filter { it.id != communityId }
        CommunityCacheUtils.saveCommunityList(list)
        SPFactory.getFixSp().edit().remove("user_sender_$communityId").commit()
    }

    companion object {
        private val sInstance by lazy { ServerMessageManager() }

        @JvmStatic
        fun getInstance(): ServerMessageManager = sInstance
    }
}
