/*
 * Wraps one ImChannelCreateNotify in a non-null var that the only constructor must supply.
 */
package com.mivelio.maoyou.base.event

import com.torvenia.mgs.im.sdk.model.cmn.notify.ImChannelCreateNotify

class RefreshChannelCreate {
    var data: ImChannelCreateNotify

    constructor(data: ImChannelCreateNotify) {
        this.data = data
    }
}
