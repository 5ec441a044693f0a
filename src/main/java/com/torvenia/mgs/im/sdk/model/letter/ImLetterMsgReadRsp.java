/*
 * Typed reply to command 0x04C7. Its nested Data, bound into ImCmdRsp, carries only the recipient
 * account and no message id.
 */
package com.torvenia.mgs.im.sdk.model.letter;

import com.torvenia.mgs.im.sdk.model.ImCmdRsp;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * cmd: 0x04C7<br/>
 * name: ImLetterMsgReadRsp<br/>
 * desc: 私信消息已读响应<br/>
 *
 * @see ImLetterMsgReadReq
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class ImLetterMsgReadRsp extends ImCmdRsp<ImLetterMsgReadRsp.Data> {

	public static final int CMD = 0x04C7;

	@lombok.Data
	public static class Data {
		// 消息接受者账号
		private Long to;
	}
}
