/*
 * Response form of a bot card element that adds activity details to the request fields. fill
 * ignores the context, so these values stay as set through setters or deserialization. toMessage
 * returns an empty string, so the card adds no text to a plain-text rendering.
 */
package com.torvenia.mgs.im.sdk.model.cmn.content.rsp;

import com.torvenia.mgs.im.sdk.model.cmn.content.ImCmnMsgElemRsp;
import com.torvenia.mgs.im.sdk.model.cmn.content.req.ImCmnMsgBotCardElemReq;
import com.torvenia.mgs.im.sdk.model.common.ImCmnMsgRefContext;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ImCmnMsgBotCardElemRsp extends ImCmnMsgBotCardElemReq implements ImCmnMsgElemRsp {

    /**
     * "activityName": "活动名称",
     * "activityId": 123,
     * "botcId": 123,
     * "botType": "123",
     * "communityId": 123,
     * "activityDesc": "活动描述",
     * "iconUrl": "http:***.png"
     */
    private String activityName;
    private Long activityId;
    private Long botcId;
    private String botType;
    private Long communityId;
    private String activityDesc;
    private String iconUrl;
    /**
     * Because it is a Boolean wrapper, Lombok names the getter getIsLottery, and the value can be
     * null.
     */
    private Boolean isLottery;

    @Override
    public void fill(ImCmnMsgRefContext ctx) {

    }

    @Override
    public String toMessage() {
        return "";
    }
}
