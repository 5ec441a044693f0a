/*
 * Response form of an image element that adds a file name derived while resolving against a
 * context, and shows only a fixed label as its preview.
 */
package com.torvenia.mgs.im.sdk.model.letter.content.rsp;

import com.torvenia.mgs.im.sdk.enums.ImImageFormat;
import com.torvenia.mgs.im.sdk.model.common.ImLetterMsgRefContext;
import com.torvenia.mgs.im.sdk.model.letter.content.ImLetterMsgElemRsp;
import com.torvenia.mgs.im.sdk.model.letter.content.req.ImLetterMsgImageElemReq;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class ImLetterMsgImageElemRsp extends ImLetterMsgImageElemReq implements ImLetterMsgElemRsp {

    /**
     * 文件名
     */
    private String fileName;

    @Override
    public void fill(ImLetterMsgRefContext context) {
        // Builds the name from the uuid and the extension looked up from the format code, e.g.
        // uuid "abc" with extension "ext" gives "abc.ext"; until this runs, fileName stays unset.
        this.fileName = getUuid() + "." + ImImageFormat.codeOf(getFormat()).getExtension();
    }

    @Override
    public String toMessage() {
        // The preview is the same for every image and never includes the file name or uuid.
        return "[图片]";
    }
}
