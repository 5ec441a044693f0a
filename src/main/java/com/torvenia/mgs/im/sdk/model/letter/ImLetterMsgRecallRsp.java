/*
 * Typed reply to command 0x04BE. ImCmdRsp is bound to the nested Data, which names the recipient
 * account and the recalled message id.
 */
package com.torvenia.mgs.im.sdk.model.letter;

import com.torvenia.mgs.im.sdk.model.ImCmdRsp;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * cmd: 0x04BE<br/>
 * name: ImLetterMsgRecallRsp<br/>
 * desc: 私信消息撤回响应<br/>
 *
 * @see ImLetterMsgRecallReq
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class ImLetterMsgRecallRsp extends ImCmdRsp<ImLetterMsgRecallRsp.Data> {

	public static final int CMD = 0x04BE;

	@lombok.Data
	public static class Data {
		// 消息接受者账号
		private Long to;
		// 消息唯一ID
		private String msgId;
	}
}
