package com.mivelio.maoyou.base.widgets.xrichtext

import com.mivelio.maoyou.base.event.CommunitySearchSelectEvent
import com.mivelio.maoyou.base.model.CommunityBean
import com.mivelio.maoyou.base.model.CommunityInviteBean
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.rxbus.RxBus

/**
 * Result of looking up an invite link's code: selects the invited community together with the
 * code, so it can be joined through the invitation.
 */
class InviteObserver(private val inviteCode: String) : ApiResponse<DataEntity<CommunityInviteBean>>() {
    override fun onSuccess(t: DataEntity<CommunityInviteBean>?) {
        t?.data?.let { invite ->
            val community = CommunityBean()
            community.id = invite.communityId.toLong()
            community.name = invite.communityName
            community.avatar = invite.communityAvatar
            community.description = invite.communityDesc
            community.backgroundPlate = invite.backgroundPlate
            RxBus.getDefault().post(CommunitySearchSelectEvent(community, inviteCode))
        }
    }

    // like the other in-app links, a failed lookup leaves the screen as it is
    override fun onFail(throwable: ApiException) {
    }
}
