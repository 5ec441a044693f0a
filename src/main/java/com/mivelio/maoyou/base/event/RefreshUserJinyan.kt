/*
 * Wraps one ImCmnUserMuteNotify in a non-null var that the only constructor must supply.
 */
package com.mivelio.maoyou.base.event

import com.torvenia.mgs.im.sdk.model.cmn.notify.ImCmnUserMuteNotify

class RefreshUserJinyan {
    var data: ImCmnUserMuteNotify

    constructor(data: ImCmnUserMuteNotify) {
        this.data = data
    }
}
