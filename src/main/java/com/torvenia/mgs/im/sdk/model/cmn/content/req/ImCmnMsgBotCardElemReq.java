/*
 * Request element holding one bot card string, tagged with the BotCard content type code.
 */
package com.torvenia.mgs.im.sdk.model.cmn.content.req;

import com.torvenia.mgs.im.sdk.enums.ImMsgCtType;
import com.torvenia.mgs.im.sdk.model.cmn.content.ImCmnMsgElemReq;

import javax.validation.constraints.NotEmpty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ImCmnMsgBotCardElemReq extends ImCmnMsgElemReq {

    @NotEmpty
    private String botCard;

    public ImCmnMsgBotCardElemReq() {
        super(ImMsgCtType.BotCard.getCode());
    }
}
