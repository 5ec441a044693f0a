/*
 * Command message with code 1225 carrying a letter message's sender and recipient user IDs and its
 * message ID.
 */
package com.torvenia.mgs.im.sdk.model.letter;

import com.torvenia.mgs.im.sdk.model.ImCmdMsg;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class ImLetterMsgIllegalNotify extends ImCmdMsg {
	public static final int CMD = 1225;

	private Long from;
	private Long to;
	private String msgId;
}
