/*
 * Command 1221 message describing a modified letter with its sender profile, recipient, message ID
 * and replacement content.
 */
package com.torvenia.mgs.im.sdk.model.letter;

import com.torvenia.mgs.im.sdk.model.ImCmdMsg;
import com.torvenia.mgs.im.sdk.model.letter.content.ImLetterMsgElemRsp;
import com.torvenia.mgs.im.sdk.model.user.ImUserProfile;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@EqualsAndHashCode(callSuper = true)
@Data
public class ImLetterMsgModifyNotify extends ImCmdMsg {
	public static final int CMD = 1221;
	private ImUserProfile sender;
	// 消息接受者账号
	private Long to;
	// 消息唯一ID
	private String msgId;

	/**
	 * The wildcard type accepts a list of any ImLetterMsgElemRsp subtype, but elements cannot be
	 * added through this reference.
	 */
	private List<? extends ImLetterMsgElemRsp> content;
}
