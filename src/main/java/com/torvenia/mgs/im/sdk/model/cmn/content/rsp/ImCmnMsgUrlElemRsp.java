package com.torvenia.mgs.im.sdk.model.cmn.content.rsp;

import com.torvenia.mgs.im.sdk.model.cmn.content.ImCmnMsgElemRsp;
import com.torvenia.mgs.im.sdk.model.cmn.content.req.ImCmnMsgUrlElemReq;
import com.torvenia.mgs.im.sdk.model.common.ImCmnMsgRefContext;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * image, title and description are the link preview filled in by the server.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ImCmnMsgUrlElemRsp extends ImCmnMsgUrlElemReq implements ImCmnMsgElemRsp {

    private String image;

    private String title;

    private String description;

    /** Whether the server made a preview card (snapshot) for this link. */
    private boolean hasSnapshot;

    @Override
    public void fill(ImCmnMsgRefContext ctx) {

    }

    @Override
    public String toMessage() {
        return getUrl();
    }
}
