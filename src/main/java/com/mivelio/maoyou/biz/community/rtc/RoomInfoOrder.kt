package com.mivelio.maoyou.biz.community.rtc

import com.mivelio.maoyou.base.db.UserManager
import com.mivelio.maoyou.base.model.RTCMemberInfoBean

/**
 * 当前用户排在前面
 */
object RoomInfoOrder : (RTCMemberInfoBean, RTCMemberInfoBean) -> Int {
    /**
     * Gives -1 only when o1 is the current user; o2 is never read, and no current user gives 1.
     */
    override fun invoke(o1: RTCMemberInfoBean, o2: RTCMemberInfoBean): Int {
        val userId = o1.userId
        val currentUserId = UserManager.getInstance().userId
        if (currentUserId == null || userId != currentUserId) {
            return 1
        }
        return -1
    }
}
