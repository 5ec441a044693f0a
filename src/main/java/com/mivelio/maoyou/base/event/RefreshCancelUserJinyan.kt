/*
 * Wraps one ImCmnUserUnMuteNotify in a non-null var that the only constructor must supply.
 */
package com.mivelio.maoyou.base.event

import com.torvenia.mgs.im.sdk.model.cmn.notify.ImCmnUserUnMuteNotify

class RefreshCancelUserJinyan {
    var data: ImCmnUserUnMuteNotify

    constructor(data: ImCmnUserUnMuteNotify) {
        this.data = data
    }
}
