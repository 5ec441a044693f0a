/*
 * Wraps one ImChannelLinkNotify in a non-null var that the only constructor must supply.
 */
package com.mivelio.maoyou.base.event

import com.torvenia.mgs.im.sdk.model.cmn.notify.ImChannelLinkNotify

class RefreshChannelCanLinkChange {
    var data: ImChannelLinkNotify

    constructor(data: ImChannelLinkNotify) {
        this.data = data
    }
}
