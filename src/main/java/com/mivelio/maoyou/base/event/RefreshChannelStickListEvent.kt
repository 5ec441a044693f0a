package com.mivelio.maoyou.base.event

import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgStickNotify

/**
 * 置顶 取消置顶
 */
class RefreshChannelStickListEvent(var imMsg: ImCmnMsgStickNotify)
