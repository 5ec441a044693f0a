/*
 * Carries a list of CommunityIdGroupMemberEntity values, given at construction and replaceable
 * later through var.
 */
package com.mivelio.maoyou.base.event

import com.mivelio.maoyou.base.model.CommunityIdGroupMemberEntity

class IdGroupMemberAddEvent(var list: List<CommunityIdGroupMemberEntity>) {
}
