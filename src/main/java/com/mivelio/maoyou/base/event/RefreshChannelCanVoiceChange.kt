/*
 * Wraps one ImChannelVoiceNotify in a non-null var that the only constructor must supply.
 */
package com.mivelio.maoyou.base.event

import com.torvenia.mgs.im.sdk.model.cmn.notify.ImChannelVoiceNotify

class RefreshChannelCanVoiceChange {
    var data: ImChannelVoiceNotify

    constructor(data: ImChannelVoiceNotify) {
        this.data = data
    }
}
