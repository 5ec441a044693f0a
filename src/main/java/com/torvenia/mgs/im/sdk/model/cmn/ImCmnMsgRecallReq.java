/*
 * Request to recall one message, identified by community, channel and message id. When a validator
 * runs, it rejects null ids, ids below 1, and a msgId that is null or empty.
 */
package com.torvenia.mgs.im.sdk.model.cmn;

import com.torvenia.mgs.im.sdk.model.ImCmdReq;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

@EqualsAndHashCode(callSuper = true)
@ToString
public class ImCmnMsgRecallReq extends ImCmdReq {
    public static final int CMD = 1313;

    @Min(1)
    @NotNull
    @Getter
    private Long communityId;

    /**
     * Channel 0 fails here, whereas the read request accepts it, because the minimum is 1.
     */
    @Min(1)
    @NotNull
    @Getter
    private Long channelId;

    @NotEmpty
    @Getter
    private String msgId;

    public void setChannelId(Long channelId) {
        this.channelId = channelId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setMsgId(String msgId){
        this.msgId = msgId;
    }
}
