/*
 * Invitation outcome notice with community, channel, user ID and numeric result; Lombok equality
 * also compares ImCmdMsg fields.
 */
package com.torvenia.mgs.im.sdk.model.cmn.notify;

import com.torvenia.mgs.im.sdk.model.ImCmdMsg;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 邀请上麦结果
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ImRtcInviteResultNotify extends ImCmdMsg {
    /**
     * Static constant, outside Lombok-generated equality and accessors.
     */
    public static final int CMD = 1823;//处理邀请上麦结果

    //圈子id
    private Long communityId;

    //频道id
    private Long channelId;

    //用户ID
    private Long userId;

    //处理结果
    private Integer type;
}
