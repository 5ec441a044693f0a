/*
 * Request to mark a channel read, sent as an ImCmdReq. The Bean Validation constraints apply only
 * when a validator checks the object, because the setters store any value, including null.
 */
package com.torvenia.mgs.im.sdk.model.cmn;

import com.torvenia.mgs.im.sdk.model.ImCmdReq;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

@EqualsAndHashCode(callSuper = true)
@ToString
public class ImCmnMsgReadReq extends ImCmdReq {
    public static final int CMD = 1322;

    @Min(1)
    @NotNull
    @Getter
    private Long communityId;

    /**
     * Zero passes this check, unlike communityId, which must be at least 1.
     */
    @Min(0)
    @NotNull
    @Getter
    private Long channelId;

    public void setChannelId(Long channelId) {
        this.channelId = channelId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }
}
