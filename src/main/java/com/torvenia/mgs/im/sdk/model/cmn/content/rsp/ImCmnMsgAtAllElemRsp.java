/*
 * Received form of the at-all element, adding the ImCmnMsgElemRsp methods to the request element.
 */
package com.torvenia.mgs.im.sdk.model.cmn.content.rsp;

import com.torvenia.mgs.im.sdk.model.cmn.content.ImCmnMsgElemRsp;
import com.torvenia.mgs.im.sdk.model.cmn.content.req.ImCmnMsgAtAllElemReq;
import com.torvenia.mgs.im.sdk.model.common.ImCmnMsgRefContext;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ImCmnMsgAtAllElemRsp extends ImCmnMsgAtAllElemReq implements ImCmnMsgElemRsp {

    /**
     * Nothing to fill, since the element holds no data.
     */
    @Override
    public void fill(ImCmnMsgRefContext ctx) {

    }

    @Override
    public String toMessage() {
        // Fixed plain-text form of the mention.
        return "@全体成员";
    }
}
