/*
 * Response-side message element that can be filled from an ImLetterMsgRefContext and rendered as a
 * String.
 */
package com.torvenia.mgs.im.sdk.model.letter.content;

import com.torvenia.mgs.im.sdk.model.common.ImLetterMsgRefContext;
import com.torvenia.mgs.im.sdk.model.common.content.ImMsgElem;

public interface ImLetterMsgElemRsp extends ImMsgElem {

    void fill(ImLetterMsgRefContext ctx);

    String toMessage();
}
