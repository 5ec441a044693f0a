/*
 * Notice of a recalled message, built on ImCmdMsg. It names the sender's community member profile,
 * the community, channel and message id, and an Integer sticky value. The setters store values
 * without checks.
 */
package com.torvenia.mgs.im.sdk.model.cmn;

import com.torvenia.mgs.im.sdk.model.ImCmdMsg;
import com.torvenia.mgs.im.sdk.model.user.ImCommunityMemberProfile;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@ToString
public class ImCmnMsgRecallNotify extends ImCmdMsg {
    public static final int CMD = 1315;

    /**
     * The setter keeps the passed reference, so later changes to that profile object show through
     * this notice.
     */
    @Getter
    private ImCommunityMemberProfile sender;

    @Getter
    private Long communityId;

    @Getter
    private Long channelId;

    @Getter
    private String msgId;

    @Getter
    private Integer sticky;

    public void setChannelId(Long channelId) {
        this.channelId = channelId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }
    public void setSender(ImCommunityMemberProfile sender) {
        this.sender = sender;
    }

    public void setSticky(Integer sticky) {
        this.sticky = sticky;
    }

}
