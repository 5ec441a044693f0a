package com.mivelio.maoyou.base.event

import com.torvenia.mgs.im.sdk.model.cmn.notify.ImRtcChangeModeNotify

/**
 * 频道模式变更
 */
class RefreshRtcChannelModeNotify(val data: ImRtcChangeModeNotify)
