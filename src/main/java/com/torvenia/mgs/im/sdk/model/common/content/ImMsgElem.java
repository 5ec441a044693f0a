/*
 * Message content element, an ImModule that also reports an integer type code.
 */
package com.torvenia.mgs.im.sdk.model.common.content;

import com.torvenia.mgs.im.sdk.model.common.ImModule;

public interface ImMsgElem extends ImModule {
	Integer getType();
}
