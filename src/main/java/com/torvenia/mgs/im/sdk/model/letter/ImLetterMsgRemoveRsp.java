/*
 * Typed reply to command 0x04C1. ImCmdRsp is bound to the nested Data, which names the recipient
 * account and the removed message id.
 */
package com.torvenia.mgs.im.sdk.model.letter;

import com.torvenia.mgs.im.sdk.model.ImCmdRsp;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * cmd: 0x04C1<br/>
 * name: ImLetterMsgRemoveRsp<br/>
 * desc: 私信消息删除响应<br/>
 *
 * @see ImLetterMsgRemoveReq
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class ImLetterMsgRemoveRsp extends ImCmdRsp<ImLetterMsgRemoveRsp.Data> {

	public static final int CMD = 0x04C1;

	@lombok.Data
	public static class Data {
		// 消息接受者账号
		private Long to;
		// 消息唯一ID
		private String msgId;
	}
}
