/*
 * Typed reply to command 0x04C4. ImCmdRsp is bound to the nested Data, which names the recipient
 * account and the modified message id.
 */
package com.torvenia.mgs.im.sdk.model.letter;

import com.torvenia.mgs.im.sdk.model.ImCmdRsp;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * cmd: 0x04C4<br/>
 * name: ImLetterMsgModifyRsp<br/>
 * desc: 私信消息修改响应<br/>
 *
 * @see ImLetterMsgModifyReq
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class ImLetterMsgModifyRsp extends ImCmdRsp<ImLetterMsgModifyRsp.Data> {

	public static final int CMD = 0x04C4;

	@lombok.Data
	public static class Data {
		// 消息接受者账号
		private Long to;
		// 消息唯一ID
		private String msgId;
	}
}
