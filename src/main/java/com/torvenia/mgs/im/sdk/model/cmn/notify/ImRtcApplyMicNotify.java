/*
 * Mic-request notice as a Lombok data class naming the community, channel and requesting user with
 * display details; equality also compares ImCmdMsg fields.
 */
package com.torvenia.mgs.im.sdk.model.cmn.notify;

import com.torvenia.mgs.im.sdk.model.ImCmdMsg;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 申请上麦
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ImRtcApplyMicNotify extends ImCmdMsg {
    /**
     * Static constant, so it is not an instance field of the message and Lombok skips it.
     */
    public static final int CMD = 1821;//申请上麦

    //上下麦类型
    private Integer type;

    //圈子id
    private Long communityId;

    //频道id
    private Long channelId;

    //申请用户ID
    private Long userId;

    //头像URL
    private String iconUrl;

    //用户头像类型
    private Integer avatarType = 0;

    //用户昵称
    private String nickName;

    //成员昵称
    private String memberName;
}
