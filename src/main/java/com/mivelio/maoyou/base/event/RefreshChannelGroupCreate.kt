/*
 * Wraps one ImChannelGroupCreateNotify in a non-null var that the only constructor must supply.
 */
package com.mivelio.maoyou.base.event

import com.torvenia.mgs.im.sdk.model.cmn.notify.ImChannelGroupCreateNotify

class RefreshChannelGroupCreate {
    var data: ImChannelGroupCreateNotify

    constructor(data: ImChannelGroupCreateNotify) {
        this.data = data
    }
}
