/*
 * Wraps one ImChannelGroupInfoNotify in a non-null var that the only constructor must supply.
 */
package com.mivelio.maoyou.base.event

import com.torvenia.mgs.im.sdk.model.cmn.notify.ImChannelGroupInfoNotify

class RefreshChannelGroupInfo {
    var data: ImChannelGroupInfoNotify

    constructor(data: ImChannelGroupInfoNotify) {
        this.data = data
    }
}
