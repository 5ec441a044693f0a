/*
 * Wraps one ImCmnInfoNotify in a non-null var that the only constructor must supply.
 */
package com.mivelio.maoyou.base.event

import com.torvenia.mgs.im.sdk.model.cmn.notify.ImCmnInfoNotify

class RefreshCommunityInfo {
    var data: ImCmnInfoNotify

    constructor(data: ImCmnInfoNotify) {
        this.data = data
    }
}
