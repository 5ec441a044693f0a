/*
 * Common-message element for a vote bot card, adding activity, bot, community, status, end time
 * and a list of option contents to the request form; Lombok generates accessors, and equality
 * includes the superclass fields.
 */
package com.torvenia.mgs.im.sdk.model.cmn.content.rsp;

import com.torvenia.mgs.im.sdk.model.cmn.content.ImCmnMsgElemRsp;
import com.torvenia.mgs.im.sdk.model.cmn.content.req.ImCmnMsgBotCardVoteElemReq;
import com.torvenia.mgs.im.sdk.model.common.ImCmnMsgRefContext;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class ImCmnMsgBotCardVoteElemRsp extends ImCmnMsgBotCardVoteElemReq implements ImCmnMsgElemRsp {
    private String activityName;

    private Long activityId;

    private Long botcId;

    private String botType;

    private Long communityId;

    private String activityDesc;

    private Integer status;

    private List<ImCmnMsgBotCardVoteContentRsp> contents;

    private String endTime;

    @Override
    public void fill(ImCmnMsgRefContext ctx) {

    }

    @Override
    public String toMessage() {
        // Text form is a fixed vote label, whatever the contents.
        return "[投票] ";
    }
}
