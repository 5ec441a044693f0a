package com.mivelio.maoyou.base.event

import com.torvenia.mgs.im.sdk.model.cmn.notify.ImRtcApplyResultNotify

/**
 * 申请发言结果
 */
class RefreshRtcChannelAllowApplyMicNotify(val data: ImRtcApplyResultNotify)
