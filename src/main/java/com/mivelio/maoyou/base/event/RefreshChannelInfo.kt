/*
 * Wraps one ImChannelInfoNotify in a non-null var that the only constructor must supply.
 */
package com.mivelio.maoyou.base.event

import com.torvenia.mgs.im.sdk.model.cmn.notify.ImChannelInfoNotify

class RefreshChannelInfo {
    var data: ImChannelInfoNotify

    constructor(data: ImChannelInfoNotify) {
        this.data = data
    }
}
