/*
 * Response form of a file element that reuses every field of the file request and adds the
 * response behaviour: resolving from a context does nothing, and the preview is a label.
 */
package com.torvenia.mgs.im.sdk.model.letter.content.rsp;

import com.torvenia.mgs.im.sdk.model.common.ImLetterMsgRefContext;
import com.torvenia.mgs.im.sdk.model.letter.content.ImLetterMsgElemRsp;
import com.torvenia.mgs.im.sdk.model.letter.content.req.ImLetterMsgFileElemReq;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class ImLetterMsgFileElemRsp extends ImLetterMsgFileElemReq implements ImLetterMsgElemRsp {

    @Override
    public void fill(ImLetterMsgRefContext ctx) {
        // do nothing
    }

    @Override
    public String toMessage() {
        // The label is followed directly by the inherited file name with no space, e.g. "a.pdf"
        // gives "[文件]a.pdf".
        return "[文件]" + getFileName();
    }
}
