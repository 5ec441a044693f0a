/*
 * Request element holding one URL string, tagged with the Url content type code.
 */
package com.torvenia.mgs.im.sdk.model.cmn.content.req;

import com.torvenia.mgs.im.sdk.enums.ImMsgCtType;
import com.torvenia.mgs.im.sdk.model.cmn.content.ImCmnMsgElemReq;

import javax.validation.constraints.NotEmpty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ImCmnMsgUrlElemReq extends ImCmnMsgElemReq {

    @NotEmpty
    private String url;

    public ImCmnMsgUrlElemReq() {
        super(ImMsgCtType.Url.getCode());
    }
}
