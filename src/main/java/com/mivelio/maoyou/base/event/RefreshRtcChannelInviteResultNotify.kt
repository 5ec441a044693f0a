package com.mivelio.maoyou.base.event

import com.torvenia.mgs.im.sdk.model.cmn.notify.ImRtcInviteResultNotify

/**
 * 邀请发言结果
 */
class RefreshRtcChannelInviteResultNotify(val data: ImRtcInviteResultNotify)
