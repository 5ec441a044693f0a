/*
 * Mic invitation notice carrying community, channel, a user ID and that user's RTC token as a
 * string.
 */
package com.torvenia.mgs.im.sdk.model.cmn.notify;

import com.torvenia.mgs.im.sdk.model.ImCmdMsg;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 邀请上麦
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ImRtcInviteMicNotify extends ImCmdMsg {
    /**
     * Static, so excluded from Lombok accessors and equality.
     */
    public static final int CMD = 1820;//邀请上麦

    //圈子id
    private Long communityId;

    //频道id
    private Long channelId;

    //邀请用户ID
    private Long inviteUserId;

    //邀请用户RTC TOKEN
    private String inviteToken;
}
