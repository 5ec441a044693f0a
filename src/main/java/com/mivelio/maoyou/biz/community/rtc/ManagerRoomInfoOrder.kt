package com.mivelio.maoyou.biz.community.rtc

import com.mivelio.maoyou.base.db.UserManager
import com.mivelio.maoyou.base.model.RTCMemberInfoBean

/**
 * 当前用户排在前面
 */
object ManagerRoomInfoOrder : (RTCMemberInfoBean, RTCMemberInfoBean) -> Int {
    /**
     * Gives -1 when only o1 is the current user, 1 when only o2 is, and 0 otherwise.
     */
    override fun invoke(o1: RTCMemberInfoBean, o2: RTCMemberInfoBean): Int {
        val userId = o1.userId
        val currentUserId = UserManager.getInstance().userId
        if (currentUserId == null || (userId == currentUserId) == (o2.userId == currentUserId)) {
            return 0
        }
        return if (userId == currentUserId) -1 else 1
    }
}
