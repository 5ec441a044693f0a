/*
 * Response-side image element that derives a file name from the inherited uuid and format, and
 * previews as a fixed label.
 */
package com.torvenia.mgs.im.sdk.model.cmn.content.rsp;

import com.torvenia.mgs.im.sdk.enums.ImImageFormat;
import com.torvenia.mgs.im.sdk.model.cmn.content.ImCmnMsgElemRsp;
import com.torvenia.mgs.im.sdk.model.cmn.content.req.ImCmnMsgImageElemReq;
import com.torvenia.mgs.im.sdk.model.common.ImCmnMsgRefContext;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;

@Data
@EqualsAndHashCode(callSuper = true)
public class ImCmnMsgImageElemRsp extends ImCmnMsgImageElemReq implements ImCmnMsgElemRsp {

    @Getter
    private String fileName;

    @Override
    public void fill(ImCmnMsgRefContext ctx) {
        // The format code is mapped to an extension, so uuid "abc" with a png format gives
        // "abc.png"; fileName stays null until fill runs.
        this.fileName = getUuid() + "." + ImImageFormat.codeOf(getFormat()).getExtension();
    }

    @Override
    public String toMessage() {
        return "[图片]";
    }
}
