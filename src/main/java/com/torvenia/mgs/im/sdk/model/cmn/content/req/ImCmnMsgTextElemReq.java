/*
 * Request element holding the text of a message part, tagged with the Text content type code.
 */
package com.torvenia.mgs.im.sdk.model.cmn.content.req;

import com.torvenia.mgs.im.sdk.enums.ImMsgCtType;
import com.torvenia.mgs.im.sdk.model.cmn.content.ImCmnMsgElemReq;

import javax.validation.constraints.NotEmpty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class ImCmnMsgTextElemReq extends ImCmnMsgElemReq {

    @NotEmpty
    private String text;

    public ImCmnMsgTextElemReq() {
        super(ImMsgCtType.Text.getCode());
    }
}
