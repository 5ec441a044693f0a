package com.mivelio.maoyou.base.event

import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgIllegalNotify

/**
 * IM接收到公共频道非法消息
 */
class ImCmnMsgIllegalEvent(var msg: ImCmnMsgIllegalNotify)
