/*
 * Wraps one ImChannelChatNotify in a non-null var that the only constructor must supply.
 */
package com.mivelio.maoyou.base.event

import com.torvenia.mgs.im.sdk.model.cmn.notify.ImChannelChatNotify

class RefreshChannelCanSendChange {
    var data: ImChannelChatNotify

    constructor(data: ImChannelChatNotify) {
        this.data = data
    }
}
