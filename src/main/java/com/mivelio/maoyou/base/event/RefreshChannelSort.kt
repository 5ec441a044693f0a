/*
 * Wraps one ImChannelSortNotify in a non-null var that the only constructor must supply.
 */
package com.mivelio.maoyou.base.event

import com.torvenia.mgs.im.sdk.model.cmn.notify.ImChannelSortNotify

class RefreshChannelSort {
    var data: ImChannelSortNotify

    constructor(data: ImChannelSortNotify) {
        this.data = data
    }
}
