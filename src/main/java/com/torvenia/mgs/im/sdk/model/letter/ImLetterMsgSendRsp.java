/*
 * Typed reply to command 0x04BB. Data returns the sent message's id, its recipient, a sequence
 * number and its creation time.
 */
package com.torvenia.mgs.im.sdk.model.letter;

import com.torvenia.mgs.im.sdk.model.ImCmdRsp;

import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * cmd: 0x04BB<br/>
 * name: ImLetterMsgSendRsp<br/>
 * desc: 私信消息发送响应<br/>
 *
 * @see ImLetterMsgSendReq
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class ImLetterMsgSendRsp extends ImCmdRsp<ImLetterMsgSendRsp.Data> {

	public static final int CMD = 0x04BB;

	@lombok.Data
	public static class Data {
		private String msgId;
		private Long to;
		private Long seq;
		private Date createTime;
	}
}
