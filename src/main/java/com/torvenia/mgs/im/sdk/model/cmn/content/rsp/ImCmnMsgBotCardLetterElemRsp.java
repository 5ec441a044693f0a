/*
 * Letter-message element for a bot card: the request form plus activity, bot, community,
 * description, icon and lottery fields, with Lombok-generated accessors.
 */
package com.torvenia.mgs.im.sdk.model.cmn.content.rsp;

import com.torvenia.mgs.im.sdk.model.cmn.content.req.ImCmnMsgBotCardLetterElemReq;
import com.torvenia.mgs.im.sdk.model.common.ImLetterMsgRefContext;
import com.torvenia.mgs.im.sdk.model.letter.content.ImLetterMsgElemRsp;
import lombok.Data;

@Data
public class ImCmnMsgBotCardLetterElemRsp extends ImCmnMsgBotCardLetterElemReq implements ImLetterMsgElemRsp {
    private String activityName;

    private Long activityId;

    private Long botcId;

    private String botType;

    private Long communityId;

    private String activityDesc;

    private String iconUrl;

    private Boolean isLottery;

    @Override
    public void fill(ImLetterMsgRefContext ctx) {
    }

    @Override
    public String toMessage() {
        // Text form is the inherited bot card string; the added fields don't affect it.
        return getBotCard();
    }
}
