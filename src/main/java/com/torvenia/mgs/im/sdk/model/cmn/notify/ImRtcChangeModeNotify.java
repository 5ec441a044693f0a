/*
 * Notice that a channel's mic control mode changed, carrying community, channel and the new mode
 * number.
 */
package com.torvenia.mgs.im.sdk.model.cmn.notify;

import com.torvenia.mgs.im.sdk.model.ImCmdMsg;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 频道麦控模式变更
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ImRtcChangeModeNotify extends ImCmdMsg {
    /**
     * Static, so Lombok leaves it out of equality.
     */
    public static final int CMD = 1819;//频道麦控模式变更

    //圈子id
    private Long communityId;

    //频道id
    private Long channelId;

    //频道麦控模式
    private Integer voiceMode;
}
