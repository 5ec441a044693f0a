/*
 * Response-side location element that adds no resolved data: fill does nothing and the preview is
 * a fixed label, with all content inherited from the request type.
 */
package com.torvenia.mgs.im.sdk.model.cmn.content.rsp;

import com.torvenia.mgs.im.sdk.model.cmn.content.ImCmnMsgElemRsp;
import com.torvenia.mgs.im.sdk.model.cmn.content.req.ImCmnMsgLocationElemReq;
import com.torvenia.mgs.im.sdk.model.common.ImCmnMsgRefContext;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode(callSuper = true)
public class ImCmnMsgLocationElemRsp extends ImCmnMsgLocationElemReq implements ImCmnMsgElemRsp {

    @Override
    public void fill(ImCmnMsgRefContext ctx) {

    }

    @Override
    public String toMessage() {
        return "[地理位置]";
    }
}
