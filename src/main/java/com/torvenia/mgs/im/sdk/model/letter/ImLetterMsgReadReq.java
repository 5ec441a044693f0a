/*
 * Command 1222 request with a single required recipient ID, where validation rejects null and any
 * value below 1, such as 0.
 */
package com.torvenia.mgs.im.sdk.model.letter;

import com.torvenia.mgs.im.sdk.model.ImCmdReq;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

@EqualsAndHashCode(callSuper = true)
@Data
public class ImLetterMsgReadReq extends ImCmdReq {
	public static final int CMD = 1222;

	// 消息接受者账号
	@NotNull
	@Min(1)
	private Long to;
}
