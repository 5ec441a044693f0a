/*
 * Direct-letter lookup that resolves user IDs to profiles and message IDs to their send
 * notifications.
 */
package com.torvenia.mgs.im.sdk.model.common;

import com.torvenia.mgs.im.sdk.model.letter.ImLetterMsgSendNotify;
import com.torvenia.mgs.im.sdk.model.user.ImUserProfile;

public interface ImLetterMsgRefContext {
	ImUserProfile getUserProfile(Long userId);

	ImLetterMsgSendNotify getLetterMsgNotify(String msgId);
}
