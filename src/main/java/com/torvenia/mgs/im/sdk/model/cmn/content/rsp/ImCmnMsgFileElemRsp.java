/*
 * Received form of the file element, adding the ImCmnMsgElemRsp methods without any fields of its
 * own.
 */
package com.torvenia.mgs.im.sdk.model.cmn.content.rsp;

import com.torvenia.mgs.im.sdk.model.cmn.content.ImCmnMsgElemRsp;
import com.torvenia.mgs.im.sdk.model.cmn.content.req.ImCmnMsgFileElemReq;
import com.torvenia.mgs.im.sdk.model.common.ImCmnMsgRefContext;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ImCmnMsgFileElemRsp extends ImCmnMsgFileElemReq implements ImCmnMsgElemRsp {

    @Override
    public void fill(ImCmnMsgRefContext ctx) {

    }

    @Override
    public String toMessage() {
        // A missing fileName yields the text "null" after the prefix, through Java string
        // concatenation.
        return "[文件]" + getFileName();
    }
}
