/*
 * Request element carrying a bot vote card string, tagged with the BotVoteCard type code rather
 * than BotCard.
 */
package com.torvenia.mgs.im.sdk.model.cmn.content.req;

import com.torvenia.mgs.im.sdk.enums.ImMsgCtType;
import com.torvenia.mgs.im.sdk.model.cmn.content.ImCmnMsgElemReq;

import javax.validation.constraints.NotEmpty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ImCmnMsgBotCardVoteElemReq extends ImCmnMsgElemReq {

    @NotEmpty
    private String botVoteCard;

    public ImCmnMsgBotCardVoteElemReq() {
        super(ImMsgCtType.BotVoteCard.getCode());
    }
}
