/*
 * Received form of the face element, adding the ImCmnMsgElemRsp methods; the face has nothing to
 * fill from the context.
 */
package com.torvenia.mgs.im.sdk.model.cmn.content.rsp;

import com.torvenia.mgs.im.sdk.model.cmn.content.ImCmnMsgElemRsp;
import com.torvenia.mgs.im.sdk.model.cmn.content.req.ImCmnMsgFaceElemReq;
import com.torvenia.mgs.im.sdk.model.common.ImCmnMsgRefContext;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ImCmnMsgFaceElemRsp extends ImCmnMsgFaceElemReq implements ImCmnMsgElemRsp {

    @Override
    public void fill(ImCmnMsgRefContext ctx) {

    }

    /**
     * The face name stands for the face in plain text.
     */
    @Override
    public String toMessage() {
        // Null when the face has no name, since the value is returned as it is.
        return getName();
    }
}
