/*
 * Letter-message action response that reports its referenced IDs and is populated through fill
 * from an ImLetterMsgRefContext.
 */
package com.torvenia.mgs.im.sdk.model.letter;

import com.torvenia.mgs.im.sdk.model.common.ImLetterMsgRefContext;
import com.torvenia.mgs.im.sdk.model.common.action.ImMsgAction;

public interface ImLetterMsgActionRsp extends ImMsgAction {
	void fill(ImLetterMsgRefContext ctx);
}
