/*
 * Wraps one ImChannelRemoveNotify in a non-null var that the only constructor must supply.
 */
package com.mivelio.maoyou.base.event

import com.torvenia.mgs.im.sdk.model.cmn.notify.ImChannelRemoveNotify

class RefreshChannelRemove {
    var data: ImChannelRemoveNotify

    constructor(data: ImChannelRemoveNotify) {
        this.data = data
    }
}
