/*
 * Command 1224 message carrying only a recipient user ID in the field to.
 */
package com.torvenia.mgs.im.sdk.model.letter;

import com.torvenia.mgs.im.sdk.model.ImCmdMsg;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class ImLetterMsgReadNotify extends ImCmdMsg {
	public static final int CMD = 1224;

	private Long to;
}
