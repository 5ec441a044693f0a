package com.mivelio.maoyou.biz.community.rtc

import com.mivelio.maoyou.base.db.UserManager
import com.mivelio.maoyou.base.model.RTCMemberInfoBean

/**
 * 当前用户排在前面
 */
object RoomInfoOrder : (RTCMemberInfoBean, RTCMemberInfoBean) -> Int {
    /**
     * Gives -1 when only o1 is the current user, 1 when only o2 is, otherwise 0; no current user gives 0.
     */
    override fun invoke(o1: RTCMemberInfoBean, o2: RTCMemberInfoBean): Int {
        val currentUserId = UserManager.getInstance().userId ?: return 0
        val firstIsCurrent = o1.userId == currentUserId
        val secondIsCurrent = o2.userId == currentUserId
        if (firstIsCurrent == secondIsCurrent) {
            return 0
        }
        return if (firstIsCurrent) -1 else 1
    }
}
