/*
 * Wraps one ImChannelGroupRemoveNotify in a non-null var that the only constructor must supply.
 */
package com.mivelio.maoyou.base.event

import com.torvenia.mgs.im.sdk.model.cmn.notify.ImChannelGroupRemoveNotify

class RefreshChannelGroupRemove {
    var data: ImChannelGroupRemoveNotify

    constructor(data: ImChannelGroupRemoveNotify) {
        this.data = data
    }
}
