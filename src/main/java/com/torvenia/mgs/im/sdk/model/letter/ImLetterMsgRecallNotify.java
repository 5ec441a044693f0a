/*
 * Command 1215 message for a recalled letter that holds the sender profile, the recipient and the
 * message ID.
 */
package com.torvenia.mgs.im.sdk.model.letter;

import com.torvenia.mgs.im.sdk.model.ImCmdMsg;
import com.torvenia.mgs.im.sdk.model.user.ImUserProfile;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

@EqualsAndHashCode(callSuper = true)
@Data
public class ImLetterMsgRecallNotify extends ImCmdMsg {
	public static final int CMD = 1215;

	/**
	 * Unlike to and msgId, the sender profile has no validation constraint, so a null sender
	 * passes validation.
	 */
	private ImUserProfile sender;
	// 消息接受者账号
	@NotNull
	@Min(1)
	private Long to;
	// 消息唯一ID
	@NotEmpty
	private String msgId;
}
