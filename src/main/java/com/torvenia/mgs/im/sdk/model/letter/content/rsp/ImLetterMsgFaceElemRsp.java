/*
 * Response form of the face element. It adds no fields, fill leaves it unchanged, and toMessage
 * gives the face name, which is null if none was set.
 */
package com.torvenia.mgs.im.sdk.model.letter.content.rsp;

import com.torvenia.mgs.im.sdk.model.common.ImLetterMsgRefContext;
import com.torvenia.mgs.im.sdk.model.letter.content.ImLetterMsgElemRsp;
import com.torvenia.mgs.im.sdk.model.letter.content.req.ImLetterMsgFaceElemReq;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class ImLetterMsgFaceElemRsp extends ImLetterMsgFaceElemReq implements ImLetterMsgElemRsp {

    @Override
    public void fill(ImLetterMsgRefContext ctx) {
        // do nothing
    }

    @Override
    public String toMessage() {
        return getName();
    }
}
