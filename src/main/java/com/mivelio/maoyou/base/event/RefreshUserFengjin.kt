/*
 * Holds a mutable Long communityId, and the single constructor requires a value for it.
 */
package com.mivelio.maoyou.base.event

class RefreshUserFengjin {
   var communityId:Long
    constructor(communityId:Long) {
        this.communityId = communityId
    }
}
