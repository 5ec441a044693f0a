/*
 * Command 1219 request to modify a letter message, with Bean Validation constraints on recipient,
 * message ID and content.
 */
package com.torvenia.mgs.im.sdk.model.letter;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.torvenia.mgs.im.sdk.model.ImCmdReq;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

@EqualsAndHashCode(callSuper = true)
@Data
public class ImLetterMsgModifyReq extends ImCmdReq {

	public static final int CMD = 1219;

	// 消息接受者账号
	@NotNull
	@Min(1)
	private Long to;

	// 消息唯一ID
	@NotEmpty
	private String msgId;

	@NotNull
	private ArrayNode content;
}
