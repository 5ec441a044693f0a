/*
 * Request element holding one bot role string, tagged with the BotRole content type code.
 */
package com.torvenia.mgs.im.sdk.model.cmn.content.req;

import com.torvenia.mgs.im.sdk.enums.ImMsgCtType;
import com.torvenia.mgs.im.sdk.model.cmn.content.ImCmnMsgElemReq;

import javax.validation.constraints.NotEmpty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ImCmnMsgBotRoleElemReq extends ImCmnMsgElemReq {

    @NotEmpty
    private String botRole;

    public ImCmnMsgBotRoleElemReq() {
        super(ImMsgCtType.BotRole.getCode());
    }
}
