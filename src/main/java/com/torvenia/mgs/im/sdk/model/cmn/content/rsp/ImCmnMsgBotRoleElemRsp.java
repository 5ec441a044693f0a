/*
 * Common-message element for a bot role, adding activity, bot, community, icon, a
 * multiple-identity flag and an identity list to the request form; equality covers the superclass
 * fields too.
 */
package com.torvenia.mgs.im.sdk.model.cmn.content.rsp;

import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgBotRoleIdentity;
import com.torvenia.mgs.im.sdk.model.cmn.content.ImCmnMsgElemRsp;
import com.torvenia.mgs.im.sdk.model.cmn.content.req.ImCmnMsgBotRoleElemReq;
import com.torvenia.mgs.im.sdk.model.common.ImCmnMsgRefContext;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class ImCmnMsgBotRoleElemRsp extends ImCmnMsgBotRoleElemReq implements ImCmnMsgElemRsp {
    private Long activityId;

    private Long botcId;

    private String botType;

    private Long communityId;

    private String iconUrl;

    private Integer multipleIdentityFlag;

    private List<ImCmnMsgBotRoleIdentity> identityList;

    @Override
    public void fill(ImCmnMsgRefContext ctx) {
    }

    @Override
    public String toMessage() {
        // Text form is always the empty string, and fill leaves the element unchanged.
        return "";
    }
}
