/*
 * Command 1213 request to recall a letter message, identified by recipient ID and message ID,
 * where @NotEmpty rejects both a null and an empty msgId.
 */
package com.torvenia.mgs.im.sdk.model.letter;

import com.torvenia.mgs.im.sdk.model.ImCmdReq;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

@EqualsAndHashCode(callSuper = true)
@Data
public class ImLetterMsgRecallReq extends ImCmdReq {
	public static final int CMD = 1213;

	// 消息接受者账号
	@NotNull
	@Min(1)
	private Long to;
	// 消息唯一ID
	@NotEmpty
	private String msgId;
}
