/*
 * Unmute notice as a Lombok data class; its equality also compares fields inherited from ImCmdMsg.
 */
package com.torvenia.mgs.im.sdk.model.cmn.notify;

import com.torvenia.mgs.im.sdk.model.ImCmdMsg;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Map;

/**
 * 解除禁言
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ImCmnUserUnMuteNotify extends ImCmdMsg {
    /**
     * Static, so Lombok leaves it out of accessors and equality.
     */
    public static final int CMD = 1514;//解除禁言

    //圈子ID
    private Long communityId;

    //频道ID -> 发言状态
    private Map<Long, Integer> channelChatStatus;
}
