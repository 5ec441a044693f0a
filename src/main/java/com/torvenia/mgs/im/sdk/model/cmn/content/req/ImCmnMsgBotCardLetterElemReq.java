/*
 * Letter-message counterpart of the bot card element: it uses the same BotCard type code and card
 * field, but extends the letter element base instead of the common one.
 */
package com.torvenia.mgs.im.sdk.model.cmn.content.req;

import com.torvenia.mgs.im.sdk.enums.ImMsgCtType;
import com.torvenia.mgs.im.sdk.model.letter.content.ImLetterMsgElemReq;

import javax.validation.constraints.NotEmpty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ImCmnMsgBotCardLetterElemReq extends ImLetterMsgElemReq {

    @NotEmpty
    private String botCard;

    public ImCmnMsgBotCardLetterElemReq() {
        super(ImMsgCtType.BotCard.getCode());
    }
}
