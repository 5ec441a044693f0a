/*
 * Send request carrying community and channel ids plus action and content as raw Jackson trees, so
 * their inner structure is not checked by this class.
 */
package com.torvenia.mgs.im.sdk.model.cmn;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.torvenia.mgs.im.sdk.model.ImCmdReq;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ImCmnMsgSendReq extends ImCmdReq {
    public static final int CMD = 1310;
    @Min(1)
    @NotNull
    private Long communityId;
    @Min(1)
    @NotNull
    private Long channelId;
    private Integer actType;
    private ObjectNode action;
    @NotNull
    private ArrayNode content;
}
