/*
 * Response form of the text element. It adds no fields, fill leaves it unchanged, and toMessage
 * gives the text, which is null if none was set.
 */
package com.torvenia.mgs.im.sdk.model.letter.content.rsp;

import com.torvenia.mgs.im.sdk.model.common.ImLetterMsgRefContext;
import com.torvenia.mgs.im.sdk.model.letter.content.ImLetterMsgElemRsp;
import com.torvenia.mgs.im.sdk.model.letter.content.req.ImLetterMsgTextElemReq;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class ImLetterMsgTextElemRsp extends ImLetterMsgTextElemReq implements ImLetterMsgElemRsp {

    @Override
    public void fill(ImLetterMsgRefContext ctx) {
        // do nothing
    }

    @Override
    public String toMessage() {
        return getText();
    }
}
