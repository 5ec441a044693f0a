/*
 * Wraps one ImChannelGroupSortNotify in a non-null var that the only constructor must supply.
 */
package com.mivelio.maoyou.base.event

import com.torvenia.mgs.im.sdk.model.cmn.notify.ImChannelGroupSortNotify

class RefreshChannelGroupSort {
    var data: ImChannelGroupSortNotify

    constructor(data: ImChannelGroupSortNotify) {
        this.data = data
    }
}
