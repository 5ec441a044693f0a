package com.mivelio.maoyou.base.event

import com.torvenia.mgs.im.sdk.model.cmn.notify.ImRtcInviteMicNotify

/**
 * 受邀请发言
 */
class RefreshRtcChannelInviteNotify(val data: ImRtcInviteMicNotify)
