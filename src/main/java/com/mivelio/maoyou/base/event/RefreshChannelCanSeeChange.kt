/*
 * Wraps one ImChannelVisibleNotify in a non-null var that the only constructor must supply.
 */
package com.mivelio.maoyou.base.event

import com.torvenia.mgs.im.sdk.model.cmn.notify.ImChannelVisibleNotify

class RefreshChannelCanSeeChange {
    var data: ImChannelVisibleNotify

    constructor(data: ImChannelVisibleNotify) {
        this.data = data
    }
}
