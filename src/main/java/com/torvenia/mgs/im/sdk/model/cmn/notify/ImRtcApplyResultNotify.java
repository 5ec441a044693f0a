/*
 * Outcome of a mic request, holding community, channel and a numeric result; Lombok equality also
 * compares ImCmdMsg fields.
 */
package com.torvenia.mgs.im.sdk.model.cmn.notify;

import com.torvenia.mgs.im.sdk.model.ImCmdMsg;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 申请上麦结果
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ImRtcApplyResultNotify extends ImCmdMsg {
    /**
     * Static, so excluded from accessors and equality.
     */
    public static final int CMD = 1822;//处理申请上麦结果

    //圈子id
    private Long communityId;

    //频道id
    private Long channelId;

    //处理结果
    private Integer type;
}
