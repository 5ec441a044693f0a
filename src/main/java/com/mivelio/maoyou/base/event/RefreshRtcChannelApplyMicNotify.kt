package com.mivelio.maoyou.base.event

import com.torvenia.mgs.im.sdk.model.cmn.notify.ImRtcApplyMicNotify

/**
 * 申请发言
 */
class RefreshRtcChannelApplyMicNotify(val data: ImRtcApplyMicNotify)
